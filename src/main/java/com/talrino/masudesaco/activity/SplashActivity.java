/*
 * Picks the first screen from stored flags in a fixed priority, so remember-me wins over
 * everything else.
 */
package com.talrino.masudesaco.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher. Opens the main menu when "remember me" was ticked at login, the login screen when
 * setup has been saved, else the setup screen, then finishes.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An unset simno reads back as its own key, and that case selects the setup screen.
        if (GetSharedPrefrenceByKey("checkbox").equals("y")) {
            startActivity(new Intent(this, MainMenuActivity.class));
        } else if (!GetSharedPrefrenceByKey("simno").equals("simno")) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, FirstActivity.class));
        }
        // Finishing drops the launcher from the back stack, so Back does not return here.
        finish();
    }
}
