/*
 * Robolectric tests for the login screen. Each test starts with a stored SIM number, username and
 * app password. The first test checks the runtime permission request and the username prefill. The
 * second drives the password and remember checkbox through the login button, then checks which
 * screen starts next and what gets stored.
 */
package com.talrino.masudesaco.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginActivityTest extends AppTest {

    /**
     * Order matters here: assertArrayEquals compares these position by position with the request
     * the activity makes.
     */
    private static final String[] PERMISSIONS = {"android.permission.READ_SMS", "android.permission.SEND_SMS",
            "android.permission.RECEIVE_SMS", "android.permission.READ_PHONE_STATE"};

    @Before
    public void setUp() {
        store("simno", "+989121234567", "username", "masoud", "apppass", "secret1");
    }

    @Test
    public void asksForMissingPermissionsAndPrefillsTheUsername() {
        LoginActivity login = LauncherTest.launch(LoginActivity.class);
        assertArrayEquals(PERMISSIONS, shadowOf(login).getLastRequestedPermission().requestedPermissions);
        assertEquals("masoud", login.username.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // A new launch has a fresh shadow, so null here means the second activity asked for
        // nothing once all four permissions were granted.
        assertNull(shadowOf(LauncherTest.launch(LoginActivity.class)).getLastRequestedPermission());
    }

    @Test
    public void refusesWrongCredentialsAndRemembersOnlyWhenTicked() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        LoginActivity login = LauncherTest.launch(LoginActivity.class);
        // This password differs from the stored one only in case, so the check is expected to be
        // case-sensitive.
        login.pass.setText("Secret1");
        login.checkbox.setChecked(true);
        login.btn_login.performClick();
        assertTrue(shows(login, "نام کاربری و رمز عبور را به درستی وارد کنید."));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(stored("checkbox"));

        login.pass.setText("secret1");
        login.checkbox.setChecked(false);
        login.btn_login.performClick();
        next(login, MainMenuActivity.class);
        assertNull(stored("checkbox"));
    }
}
