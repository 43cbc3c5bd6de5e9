/*
 * Tests the setup screen's validation and saving, starting it through the real launcher with an
 * empty store. Fields are checked top to bottom, and each save attempt flags only the first bad
 * one. Nothing is stored and no screen opens until all fields pass.
 */
package com.talrino.masudesaco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class FirstActivityTest extends AppTest {

    /**
     * Each test instance launches anew, so the store is empty and the launcher opens setup.
     */
    private final FirstActivity first = LauncherTest.launch(FirstActivity.class);

    /**
     * Fills every field with a valid value, leaving the model and device password to the caller.
     */
    private void fill(int model, String devicePass) {
        first.simno.setText("09121234567");
        first.operatorspinner.setSelectedIndex(model);
        first.devicepass.setText(devicePass);
        first.apppass.setText("secret1");
        first.username.setText("masoud");
    }

    @Test
    public void checksTheFieldsInOrderWithOneErrorAtATime() {
        first.save.performClick();
        assertNotNull(first.simno.getError());
        assertNull(first.devicepass.getError());
        // Besides the field error, a Crouton appears; shows waits for it on the looper.
        assertTrue(shows(first, "لطفا ورودی ها را چک کنید"));

        first.simno.setText("09121234567");
        first.devicepass.setText("1");
        first.save.performClick();
        assertNotNull(first.devicepass.getError());
        assertNull(first.apppass.getError());

        first.devicepass.setText("2344");
        // Five characters is one short of the six the app password needs.
        first.apppass.setText("12345");
        first.save.performClick();
        assertNotNull(first.apppass.getError());
        assertNull(first.username.getError());

        first.apppass.setText("123456");
        // Five letters fail for the username, where the six-letter name used by fill passes.
        first.username.setText("abcde");
        first.save.performClick();
        assertNotNull(first.username.getError());
        assertNull(stored("simno"));
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void devicePasswordMustMatchTheChosenModel() {
        // Model 0 rejects 5567 while model 2 accepts it, so the device password check depends on
        // the chosen model.
        fill(0, "5567");
        first.save.performClick();
        assertNotNull(first.devicepass.getError());
        assertTrue(shows(first, "شماره رمز دستگاه با مدل دستگاه همخوانی ندارد"));
        assertNull(stored("simno"));
        assertNull(shadowOf(first).getNextStartedActivity());

        fill(2, "5567");
        first.devicespinner.setSelectedIndex(1);
        first.save.performClick();
        next(first, LoginActivity.class);
        // The number is stored with +98 in place of its leading 0, and the spinners as index
        // strings.
        assertEquals("+989121234567", stored("simno"));
        assertEquals("5567", stored("devicepass"));
        assertEquals("secret1", stored("apppass"));
        assertEquals("masoud", stored("username"));
        assertEquals("2", stored("operatorspinner"));
        assertEquals("1", stored("devicespinner"));
    }
}
