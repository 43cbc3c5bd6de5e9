/*
 * Reads the launcher activity from the package manager instead of naming it, so these tests follow
 * whatever the manifest declares. The tests cover the full first-run path and the path where setup
 * is already saved.
 */
package com.talrino.masudesaco.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from the launcher that its manifest names (the README's start command runs this
 * class) and prints which screen opened.
 */
public class LauncherTest extends AppTest {

    static <T extends Activity> T launch(Class<T> expected) {
        Intent main = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.talrino.masudesaco");
        try {
            // The component's class is loaded by name so it can be built; a missing class becomes
            // a test failure.
            Class<? extends Activity> launcher = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
            T opened = next(Robolectric.buildActivity(launcher, main).setup().get(), expected);
            // Printed so a run from the command line shows which screen was reached.
            System.out.println("Opened: " + opened.getClass().getSimpleName());
            return opened;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void newUserSetsUpLogsInAndIsRemembered() {
        FirstActivity first = launch(FirstActivity.class);
        first.simno.setText("09121234567");
        first.operatorspinner.setSelectedIndex(2);
        first.devicepass.setText("5567");
        first.devicespinner.setSelectedIndex(1);
        first.apppass.setText("secret1");
        first.username.setText("masoud");
        first.save.performClick();

        // The login screen comes prefilled with the username saved at setup.
        LoginActivity login = next(first, LoginActivity.class);
        assertEquals("masoud", login.username.getText().toString());
        login.pass.setText("secret1");
        login.checkbox.setChecked(true);
        login.btn_login.performClick();
        next(login, MainMenuActivity.class);

        // Launching again after a remembered login must land on the menu.
        launch(MainMenuActivity.class);
    }

    @Test
    public void setupSavedButNotRememberedOpensLogin() {
        // A stored number without remember-me sends the launcher to login.
        store("simno", "+989121234567");
        launch(LoginActivity.class);
    }
}
