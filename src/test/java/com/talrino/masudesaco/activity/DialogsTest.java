/*
 * Each test opens a menu item and checks the texts and images the dialog shows for the flags it
 * seeded. It then presses buttons and checks the SMS text each one sends. send reopens the item
 * for every press, because each sending click is required to close its dialog. The menu is built
 * in a field initializer, so every test starts from a new menu with only the remember-me values
 * stored.
 */
package com.talrino.masudesaco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;

import com.talrino.masudesaco.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The device dialogs that the main menu opens, and what each sends to the device's number. */
public class DialogsTest extends AppTest {

    /**
     * Built before the test body stores more values. The dialogs read their flags when opened, so
     * values stored later still take effect.
     */
    private final MainMenuActivity menu = menu();

    /** Opens menu item {@code position}, clicks {@code button} and returns the SMS it sent. */
    private String send(int position, int button) {
        Dialog dialog = open(menu, position);
        click(dialog, button);
        // A sending button must also dismiss its dialog, or send fails.
        assertFalse(dialog.isShowing());
        return sent();
    }

    @Test
    public void outputsShowTheStoredStatesAndToggleAgainstThem() {
        // oone y makes output 1 offer turning off, so it sends out1off; otwo n gives the reverse.
        // Output 8, never stored, sends out8on, so an unset flag counts as off.
        store("oone", "y", "otwo", "n");
        Dialog outputs = open(menu, 0);
        assertEquals("خاموش کردن", text(outputs, R.id.btn1));
        assertEquals(R.drawable.btnon, image(outputs.findViewById(R.id.img1)));
        assertEquals(" روشن کردن", text(outputs, R.id.btn2));
        assertEquals(R.drawable.btnoff, image(outputs.findViewById(R.id.img2)));
        assertEquals("خروجی ۸", text(outputs, R.id.txt8));
        assertEquals("out1off", send(0, R.id.btn1));
        assertEquals("out2on", send(0, R.id.btn2));
        assertEquals("out8on", send(0, R.id.btn8));
        assertEquals("output", send(0, R.id.estelam));
    }

    @Test
    public void alarmShowsTheStoredStateAndArmsOrDisarms() {
        // With no stored alarm state the dialog shows its not-yet-queried text.
        assertEquals("هنوز استعلامی انجام نشده است.", text(open(menu, 1), R.id.txt));
        store("dozdgir", "y");
        assertEquals(" دزدگیر در حال حاضر  فعال است.", text(open(menu, 1), R.id.txt));
        store("dozdgir", "n");
        assertEquals(" دزدگیر در حال حاضر غیر فعال است.", text(open(menu, 1), R.id.txt));
        assertEquals("inon", send(1, R.id.on));
        assertEquals("inoff", send(1, R.id.off));
        assertEquals("output", send(1, R.id.estelambtn));
    }

    @Test
    public void inputsAndZonesFollowTheirFlags() {
        store("dastgah", "y", "btn11", "y", "btn21", "n", "ione", "y", "itwo", "n");
        Dialog inputs = open(menu, 3);
        assertEquals("دستگاه روشن است", text(inputs, R.id.dastgah));
        assertEquals(R.drawable.btnon, image(inputs.findViewById(R.id.img100)));
        assertEquals(R.drawable.btnoff, image(inputs.findViewById(R.id.img200)));
        assertEquals(R.drawable.btnoff, image(inputs.findViewById(R.id.img300)));
        assertEquals(R.drawable.btnon, image(inputs.findViewById(R.id.img1100)));
        // Zone buttons are checked by background colour as an ARGB int: one value for a set flag
        // and another for an unset one.
        assertEquals(0xFF66BB6A, ((ColorDrawable) inputs.findViewById(R.id.btn1100).getBackground()).getColor());
        assertEquals(R.drawable.btnoff, image(inputs.findViewById(R.id.img2100)));
        assertEquals(0xFFE57373, ((ColorDrawable) inputs.findViewById(R.id.btn2100).getBackground()).getColor());
        assertEquals("zone1off", send(3, R.id.btn1100));
        assertEquals("zone2on", send(3, R.id.btn2100));
        // btn31 is unset here, so zone 3-4 sends on; storing y below makes the next opening send
        // off.
        assertEquals("zone34on", send(3, R.id.btn3100));
        store("btn31", "y");
        assertEquals("zone34off", send(3, R.id.btn3100));
        assertEquals("input", send(3, R.id.estelam));
        assertEquals("inputmode", send(3, R.id.estelamzone));
    }

    @Test
    public void sensorsShowPromptsUntilAnswersAreStored() {
        store("temp", "24");
        Dialog sensors = open(menu, 4);
        // The stored temp is shown as it is; the all-sensors line stays a prompt because nothing
        // was stored for it.
        assertEquals("24", text(sensors, R.id.txt));
        assertEquals("برای استعلام وضعیت همه دماها روی دکمه استعلام کلیک کنید", text(sensors, R.id.txtall));
        assertEquals("tempavg", send(4, R.id.estelambtn));
        assertEquals("tempall", send(4, R.id.estelambtnall));
        assertEquals("gas", send(4, R.id.estelambtnalll));
    }

    @Test
    public void balanceAsksTheOperatorChosenAtSetup() {
        // devicespinner picks which code the balance button sends, and the stored balance is shown
        // with a unit suffix.
        store("devicespinner", "0", "balance", "12000");
        assertEquals("12000 ریال", text(open(menu, 5), R.id.txt));
        assertEquals("usd*140*11#", send(5, R.id.estelambtn));
        store("devicespinner", "1");
        assertEquals("usd*555*1*2#", send(5, R.id.estelambtn));
        // The off button only closes the dialog; nothing is expected to be sent.
        click(open(menu, 5), R.id.off);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void coolerSendsTheTemperatureAndManualMode() {
        store("tempcooler", "22", "tempflag", "26");
        Dialog cooler = open(menu, 6);
        EditText temperature = cooler.findViewById(R.id.edittext);
        assertEquals("22", temperature.getText().toString());
        assertEquals("26", temperature.getHint().toString());
        assertEquals("کولر در وضعیت دستی می باشد.", text(cooler, R.id.coolerinfo));
        // Persian digits typed here go out as ASCII digits, so ۲۵ is sent as ctemp*25.
        temperature.setText("۲۵");
        click(cooler, R.id.btn);
        assertEquals("ctemp*25", sent());
        assertEquals("coolerauto", send(6, R.id.auto));
        assertEquals("cooler", send(6, R.id.estelam));

        store("coolerauto", "y");
        cooler = open(menu, 6);
        assertEquals("کولر در وضعیت اتوماتیک می باشد.", text(cooler, R.id.coolerinfo));
        // In automatic mode the auto button leaves the dialog open.
        click(cooler, R.id.auto);
        assertTrue(cooler.isShowing());
    }

    @Test
    public void coolerTogglesFollowTheStoredFlags() {
        // With no flags stored, each toggle sends its turn-on command.
        assertEquals("coolerfast", send(6, R.id.btntond));
        assertEquals("pumpon", send(6, R.id.btnpomp));
        assertEquals("coolerslow", send(6, R.id.btnkond));

        store("tond", "y", "pomp", "y", "kond", "y");
        Dialog cooler = open(menu, 6);
        assertEquals("قطع", text(cooler, R.id.btnkond));
        assertEquals(R.drawable.btnon, image(cooler.findViewById(R.id.imgpomp)));
        assertEquals("pumpoff", send(6, R.id.btnpomp));
        // With tond set, the fast button sends coolerslow and clears tond while pomp stays y. The
        // slow button then sends cooleron and clears pomp.
        assertEquals("coolerslow", send(6, R.id.btntond));
        assertEquals("n", stored("tond"));
        assertEquals("y", stored("pomp"));
        assertEquals("cooleron", send(6, R.id.btnkond));
        assertEquals("n", stored("pomp"));

        store("tond", "y", "pomp", "y", "kond", "y");
        // With kond set, the cooler switch sends cooleroff and clears kond.
        assertEquals("cooleroff", send(6, R.id.cooleron));
        assertEquals("n", stored("kond"));
    }

    @Test
    public void loadingDialogOpensAndCloses() {
        // showPD and hidePD act on one loading dialog; hiding dismisses the same instance that was
        // shown.
        menu.showPD();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals(R.drawable.sdm_loading, image(loading.findViewById(R.id.img)));
        menu.hidePD();
        assertFalse(loading.isShowing());
    }
}
