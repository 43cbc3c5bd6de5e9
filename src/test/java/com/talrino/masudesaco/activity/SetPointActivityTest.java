/*
 * Tests the set-point screen opened through the sensors dialog at menu position 4. Each button
 * sends a key*value message and stores the typed value, which the next opening prefills.
 */
package com.talrino.masudesaco.activity;

import static org.junit.Assert.assertEquals;

import com.talrino.masudesaco.R;

import org.junit.Test;

public class SetPointActivityTest extends AppTest {

    @Test
    public void setPointsAreSentStoredAndPrefilled() {
        MainMenuActivity menu = menu();
        click(open(menu, 4), R.id.click);
        SetPointActivity setPoints = next(menu, SetPointActivity.class);
        assertEquals("دمای میانگین", setPoints.tie1.getHint().toString());
        setPoints.tie1.setText("۲۵");
        setPoints.btn1.performClick();
        // The field held the Persian digits ۲۵ but the message carries ASCII 25, while the stored
        // value keeps the text as typed.
        assertEquals("tavgtemp*25", sent());
        setPoints.tie2.setText("60");
        setPoints.btn2.performClick();
        assertEquals("humi*60", sent());
        setPoints.tie11.setText("30");
        setPoints.btn11.performClick();
        assertEquals("t8temp*30", sent());
        assertEquals("۲۵", stored("tavgtemp"));
        assertEquals("30", stored("t8temp*"));

        click(open(menu, 4), R.id.click);
        setPoints = next(menu, SetPointActivity.class);
        assertEquals("۲۵", setPoints.tie1.getText().toString());
        assertEquals("60", setPoints.tie2.getText().toString());
        // tie3 was never sent, so it prefills empty.
        assertEquals("", setPoints.tie3.getText().toString());
        assertEquals("30", setPoints.tie11.getText().toString());
    }
}
