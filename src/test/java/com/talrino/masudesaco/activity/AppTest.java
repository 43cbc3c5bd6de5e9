/*
 * Base for the Robolectric tests. Its helpers seed and read the preferences file, follow the
 * intents an activity started, and open the main menu as a remembered user. Others click grid
 * items and dialog views and read the last SMS sent. Croutons are cancelled after each test so a
 * queued message cannot carry into the next.
 */
package com.talrino.masudesaco.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app as a user does: activities are started from the intents the app itself sends.
 * Robolectric's SmsManager shadow stands in for the device that receives the SMS commands.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void clearCroutons() {
        Crouton.cancelAllCroutons();
    }

    static SharedPreferences prefs() {
        // Every helper below reads and writes this one preferences file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("movakel", Context.MODE_PRIVATE);
    }

    /**
     * Arguments alternate key and value, as in store("a", "1", "b", "2"); an odd count throws on
     * the last key. commit writes synchronously, so an activity built next sees the values.
     */
    static void store(String... keysAndValues) {
        SharedPreferences.Editor editor = prefs().edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        editor.commit();
    }

    static String stored(String key) {
        // A null default lets asserts tell a key that was never written apart from any stored
        // value, including one equal to the key.
        return prefs().getString(key, null);
    }

    /** Asserts that {@code from} started {@code type} and starts it from that very intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing class names gives a readable failure, and null stands for nothing started.
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        // Building from the started intent carries its extras, as a real start would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The main menu, opened from the launcher by a user who ticked "remember me". */
    static MainMenuActivity menu() {
        // A stored number plus remember-me sends the launcher straight to the menu.
        store("simno", "+989121234567", "checkbox", "y");
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainMenuActivity.class);
    }

    /** The main-menu grid, laid out so that all eight items have their views. */
    static RecyclerView grid(MainMenuActivity menu) {
        RecyclerView recycler = menu.findViewById(com.talrino.masudesaco.R.id.recycler);
        // Robolectric runs no layout by itself, and RecyclerView only creates view holders during
        // layout; the 1000 by 4000 box gives room for all eight items.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 4000);
        return recycler;
    }

    /** Clicks main-menu item {@code position}; returns the dialog it showed, if any. */
    static Dialog open(MainMenuActivity menu, int position) {
        grid(menu).findViewHolderForAdapterPosition(position).itemView.performClick();
        // This is the latest dialog shown so far, which may be an older one if this click opened
        // none.
        return ShadowDialog.getLatestDialog();
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static int image(View image) {
        // Drawables are compared by the resource id they were built from, because each drawable
        // object is a new instance.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** The text of the last SMS sent to the number stored under "simno". */
    static String sent() {
        SmsManager manager = SmsManager.getDefault();
        // Fails unless the SMS went to the stored number, so every caller also checks the
        // destination.
        assertEquals(stored("simno"), shadowOf(manager).getLastSentTextMessageParams().getDestinationAddress());
        return shadowOf(manager).getLastSentTextMessageParams().getText();
    }

    /** Whether a Crouton with this text comes on the activity's screen; Croutons show one at a time. */
    static boolean shows(Activity activity, String text) {
        // Polls up to 20 times, advancing the main looper 500 ms each time, so it waits up to 10
        // seconds of fake time while earlier Croutons clear.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (contains(activity.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A depth-first search of the view tree for a TextView whose text equals the string exactly.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
