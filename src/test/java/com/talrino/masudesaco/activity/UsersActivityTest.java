/*
 * Tests the users screen at menu position 2. The password form needs the current password and an
 * acceptable new one, and the SIM form needs a valid number. Invalid input only sets a field error
 * and leaves the stored value as it was.
 */
package com.talrino.masudesaco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talrino.masudesaco.R;

import org.junit.Test;

public class UsersActivityTest extends AppTest {

    @Test
    public void changesThePasswordAndTheSimNumberByTheSetupRules() {
        store("apppass", "secret1");
        MainMenuActivity menu = menu();
        open(menu, 2);
        UsersActivity users = next(menu, UsersActivity.class);

        users.old.setText("secret2");
        users.newone.setText("secret3");
        users.findViewById(R.id.btn_login).performClick();
        assertNotNull(users.old.getError());
        users.old.setText("secret1");
        // A five-letter password is rejected, while the seven-letter secret3 is accepted below.
        users.newone.setText("short");
        users.findViewById(R.id.btn_login).performClick();
        assertNotNull(users.newone.getError());
        assertEquals("secret1", stored("apppass"));
        users.newone.setText("secret3");
        users.findViewById(R.id.btn_login).performClick();
        assertEquals("secret3", stored("apppass"));
        assertTrue(shows(users, "رمز عبور تغییر کرد"));

        users.newonetel.setText("0935123456");
        users.findViewById(R.id.btn_logintel).performClick();
        assertNotNull(users.newonetel.getError());
        assertEquals("+989121234567", stored("simno"));
        // Eleven digits starting with 0 are accepted and stored with the 0 replaced by +98; the
        // ten-digit number before was refused.
        users.newonetel.setText("09351234567");
        users.findViewById(R.id.btn_logintel).performClick();
        assertEquals("+989351234567", stored("simno"));
        assertTrue(shows(users, "شماره سیم کارت تغییر کرد"));
    }
}
