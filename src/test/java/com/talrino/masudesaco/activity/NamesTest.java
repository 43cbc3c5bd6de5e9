/*
 * Tests the rename screens reached from the outputs dialog at menu position 0 and the inputs
 * dialog at position 3. Names typed there are saved, then read back both as prefills in the edit
 * screen and as labels in the dialog.
 */
package com.talrino.masudesaco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.talrino.masudesaco.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NamesTest extends AppTest {

    @Test
    public void outputNamesArePrefilledStoredAndShownInTheOutputsDialog() {
        store("tie1", "پمپ");
        MainMenuActivity menu = menu();
        Dialog outputs = open(menu, 0);
        // No name was stored for output 2, so the dialog shows its layout label.
        assertEquals("خروجی ۲", text(outputs, R.id.txt2));
        click(outputs, R.id.edit);
        ChangeKhorujiNames names = next(menu, ChangeKhorujiNames.class);
        assertEquals("پمپ", ((EditText) names.findViewById(R.id.tie1)).getText().toString());
        ((EditText) names.findViewById(R.id.tie2)).setText("چراغ");
        ((EditText) names.findViewById(R.id.tie8)).setText("آژیر");
        names.findViewById(R.id.save).performClick();
        assertEquals("نام ها ذخیره شد", ShadowToast.getTextOfLatestToast());
        assertTrue(names.isFinishing());
        // Output names are kept under the same tie keys as their edit fields.
        assertEquals("پمپ", stored("tie1"));
        assertEquals("آژیر", stored("tie8"));
        assertEquals("چراغ", text(open(menu, 0), R.id.txt2));
    }

    @Test
    public void inputNamesAreStoredAndAnEmptyFieldKeepsItsLayoutLabel() {
        store("v2", "پنجره");
        MainMenuActivity menu = menu();
        click(open(menu, 3), R.id.edit);
        ChangeVorudiName names = next(menu, ChangeVorudiName.class);
        ((EditText) names.findViewById(R.id.tie2)).setText("");
        ((EditText) names.findViewById(R.id.tie4)).setText("در ورودی");
        names.findViewById(R.id.save).performClick();
        // Input names are stored under v keys, not under the tie ids of their fields, so tie4
        // stays unset.
        assertEquals("در ورودی", stored("v4"));
        assertEquals(null, stored("tie4"));
        Dialog inputs = open(menu, 3);
        assertEquals("در ورودی", text(inputs, R.id.txt400));
        assertEquals("ورودی ۱", text(inputs, R.id.txt100));
        // Input 2 had a stored name, but clearing its field makes the dialog fall back to its
        // layout label, like input 1, which was never named.
        assertEquals("ورودی ۲", text(inputs, R.id.txt200));
        click(inputs, R.id.edit);
        names = next(menu, ChangeVorudiName.class);
        assertEquals("", ((EditText) names.findViewById(R.id.tie2)).getText().toString());
    }
}
