/*
 * Base activity that other screens can extend to send short text commands by SMS to the number
 * stored under "simno" and to show the last known device state, which is kept as strings in one
 * private SharedPreferences file. Each dialog method builds a Dialog from a layout and reads
 * string flags from that file to set labels, images and colours. It wires buttons that call
 * SendSMS with a fixed command and then dismiss the dialog. Most checks treat a value equal to its
 * own key as "nothing stored yet", because GetSharedPrefrenceByKey uses the key as its default.
 * Within this class only SendSMS ("smsMsg") and the cooler dialog ("tond", "pomp", "kond") write
 * state. showPD and hidePD share the dialog field for a spinning loading indicator.
 */
package com.talrino.masudesaco.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talrino.masudesaco.R;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class BaseActivity extends AppCompatActivity {

    /**
     * Holds the loading dialog created by the latest showPD call; hidePD dismisses whatever this
     * field refers to, so it only reaches that latest dialog.
     */
    Dialog dialog;
    /**
     * Assigned in onCreate from the app's assets, so it stays null until onCreate has run; nothing
     * in this class reads it, and subclasses in the same package can use it directly.
     */
    Typeface lalezarFont;
    /**
     * Lazily filled cache behind getSharedPreferences; read it through that accessor, because the
     * field is null until the first call.
     */
    private SharedPreferences prefs;
    public String token = "";


    /**
     * Shows a Crouton banner attached to this activity; faz 0 selects Style.ALERT, and any other
     * value, for example 1 or -1, selects Style.CONFIRM.
     */
    public void showToast(String message, int faz) {
        if (faz == 0) {
            Crouton.makeText(BaseActivity.this, message, Style.ALERT).show();
        } else {
            Crouton.makeText(BaseActivity.this, message, Style.CONFIRM).show();
        }
    }

    /**
     * Sends one command to the number under "simno". The text first goes through
     * changeFarsiDigitsToAscii and is committed under "smsMsg". The text actually sent is then
     * read back from that key, so "ctemp*۲۵" goes out as "ctemp*25". No sent or delivery intents
     * are passed, so the confirmation banner appears as soon as SmsManager accepts the request,
     * regardless of the outcome.
     */
    public void SendSMS(String smsMsg) {
        Log.wtf("sendSMS", smsMsg);

        // Digits are normalized before storing, so commands built from user input, such as the
        // cooler temperature, carry ASCII digits even when typed on a Persian keyboard.
        SaveInSharedPref("smsMsg", changeFarsiDigitsToAscii(smsMsg));

        SmsManager smsManager = SmsManager.getDefault();

        Log.wtf("phone number", GetSharedPrefrenceByKey("simno"));
        // When "simno" was never saved, the key-as-default rule makes the destination the literal
        // string "simno".
        smsManager.sendTextMessage(GetSharedPrefrenceByKey("simno"), null, GetSharedPrefrenceByKey("smsMsg"), null, null);
        Crouton.makeText(BaseActivity.this, "درخواست ارسال شد", Style.CONFIRM).show();
    }

    /**
     * Runs before onCreate and wraps the base context with ViewPump, so layout inflation for this
     * activity and its dialogs passes through ViewPump's interceptors.
     */
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Starts UsersActivity on top of this one without finishing the current activity.
     */
    public void userCheck() {
        Intent intent = new Intent(BaseActivity.this, UsersActivity.class);
        startActivity(intent);
    }

    /**
     * Eight-output dialog. Row N takes its label from "tieN" when one is stored; otherwise the
     * layout text stays. Its state comes from a flag "oone".."oeight", where only "y" means on.
     * Clicking row N re-reads the same flag and sends "outNoff" when it is "y", otherwise
     * "outNon". The dialog then closes without updating any flag itself.
     */
    public void ShowKHorujiDialog() {

        final Dialog popup = new Dialog(BaseActivity.this);
        popup.setContentView(R.layout.dialog_khoruji);

        final Button edit = popup.findViewById(R.id.edit);
        final Button estelam = popup.findViewById(R.id.estelam);
        final Button btn1 = popup.findViewById(R.id.btn1);
        final ImageView img1 = popup.findViewById(R.id.img1);
        final Button btn2 = popup.findViewById(R.id.btn2);
        final ImageView img2 = popup.findViewById(R.id.img2);
        final Button btn3 = popup.findViewById(R.id.btn3);
        final ImageView img3 = popup.findViewById(R.id.img3);
        final Button btn4 = popup.findViewById(R.id.btn4);
        final ImageView img4 = popup.findViewById(R.id.img4);
        final Button btn5 = popup.findViewById(R.id.btn5);
        final ImageView img5 = popup.findViewById(R.id.img5);
        final Button btn6 = popup.findViewById(R.id.btn6);
        final ImageView img6 = popup.findViewById(R.id.img6);
        final Button btn7 = popup.findViewById(R.id.btn7);
        final ImageView img7 = popup.findViewById(R.id.img7);
        final Button btn8 = popup.findViewById(R.id.btn8);
        final ImageView img8 = popup.findViewById(R.id.img8);
        final TextView t1 = popup.findViewById(R.id.txt1);
        final TextView t2 = popup.findViewById(R.id.txt2);
        final TextView t3 = popup.findViewById(R.id.txt3);
        final TextView t4 = popup.findViewById(R.id.txt4);
        final TextView t5 = popup.findViewById(R.id.txt5);
        final TextView t6 = popup.findViewById(R.id.txt6);
        final TextView t7 = popup.findViewById(R.id.txt7);
        final TextView t8 = popup.findViewById(R.id.txt8);

        // With nothing stored, GetSharedPrefrenceByKey("tie1") returns "tie1", the test fails, and
        // txt1 keeps the text from dialog_khoruji.
        if (!GetSharedPrefrenceByKey("tie1").equals("tie1")) {
            t1.setText(GetSharedPrefrenceByKey("tie1"));
        }

        if (!GetSharedPrefrenceByKey("tie2").equals("tie2")) {
            t2.setText(GetSharedPrefrenceByKey("tie2"));
        }

        if (!GetSharedPrefrenceByKey("tie3").equals("tie3")) {
            t3.setText(GetSharedPrefrenceByKey("tie3"));
        }

        if (!GetSharedPrefrenceByKey("tie4").equals("tie4")) {
            t4.setText(GetSharedPrefrenceByKey("tie4"));
        }

        if (!GetSharedPrefrenceByKey("tie5").equals("tie5")) {
            t5.setText(GetSharedPrefrenceByKey("tie5"));
        }

        if (!GetSharedPrefrenceByKey("tie6").equals("tie6")) {
            t6.setText(GetSharedPrefrenceByKey("tie6"));
        }

        if (!GetSharedPrefrenceByKey("tie7").equals("tie7")) {
            t7.setText(GetSharedPrefrenceByKey("tie7"));
        }

        if (!GetSharedPrefrenceByKey("tie8").equals("tie8")) {
            t8.setText(GetSharedPrefrenceByKey("tie8"));
        }

        // Only the exact string "y" shows the on image with a turn-off caption; "n", "Y" or the
        // unset default "oone" all fall into the off branch.
        if (GetSharedPrefrenceByKey("oone").equals("y")) {
            btn1.setText("خاموش کردن");
            img1.setImageDrawable(getResources().getDrawable(R.drawable.btnon));
        } else {
            btn1.setText(" روشن کردن");
            img1.setImageDrawable(getResources().getDrawable(R.drawable.btnoff));

        }
        if (GetSharedPrefrenceByKey("otwo").equals("y")) {
            btn2.setText("خاموش کردن");
            img2.setImageDrawable(getResources().getDrawable(R.drawable.btnon));
        } else {
            btn2.setText(" روشن کردن");
            img2.setImageDrawable(getResources().getDrawable(R.drawable.btnoff));

        }
        if (GetSharedPrefrenceByKey("othree").equals("y")) {
            btn3.setText("خاموش کردن");
            img3.setImageDrawable(getResources().getDrawable(R.drawable.btnon));
        } else {
            btn3.setText(" روشن کردن");
            img3.setImageDrawable(getResources().getDrawable(R.drawable.btnoff));

        }
        if (GetSharedPrefrenceByKey("ofour").equals("y")) {
            btn4.setText("خاموش کردن");
            img4.setImageDrawable(getResources().getDrawable(R.drawable.btnon));
        } else {
            btn4.setText(" روشن کردن");
            img4.setImageDrawable(getResources().getDrawable(R.drawable.btnoff));

        }
        if (GetSharedPrefrenceByKey("ofive").equals("y")) {
            btn5.setText("خاموش کردن");
            img5.setImageDrawable(getResources().getDrawable(R.drawable.btnon));
        } else {
            btn5.setText(" روشن کردن");
            img5.setImageDrawable(getResources().getDrawable(R.drawable.btnoff));

        }
        if (GetSharedPrefrenceByKey("osix").equals("y")) {
            btn6.setText("خاموش کردن");
            img6.setImageDrawable(getResources().getDrawable(R.drawable.btnon));
        } else {
            btn6.setText(" روشن کردن");
            img6.setImageDrawable(getResources().getDrawable(R.drawable.btnoff));

        }
        if (GetSharedPrefrenceByKey("oseven").equals("y")) {
            btn7.setText("خاموش کردن");
            img7.setImageDrawable(getResources().getDrawable(R.drawable.btnon));
        } else {
            btn7.setText(" روشن کردن");
            img7.setImageDrawable(getResources().getDrawable(R.drawable.btnoff));

        }
        if (GetSharedPrefrenceByKey("oeight").equals("y")) {
            btn8.setText("خاموش کردن");
            img8.setImageDrawable(getResources().getDrawable(R.drawable.btnon));
        } else {
            btn8.setText(" روشن کردن");
            img8.setImageDrawable(getResources().getDrawable(R.drawable.btnoff));

        }

        // btn2 to btn8 below repeat this listener, and the digit in each command matches the row
        // number.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (GetSharedPrefrenceByKey("oone").equals("y")) {
                    SendSMS("out1off");
                } else {
                    SendSMS("out1on");
                }
                // The dialog is closed rather than refreshed, so the row only changes after the
                // stored flag changes and ShowKHorujiDialog is called again.
                popup.dismiss();

            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (GetSharedPrefrenceByKey("otwo").equals("y")) {
                    SendSMS("out2off");
                } else {
                    SendSMS("out2on");
                }
                popup.dismiss();

            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GetSharedPrefrenceByKey("othree").equals("y")) {
                    SendSMS("out3off");
                } else {
                    SendSMS("out3on");
                }
                popup.dismiss();

            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (GetSharedPrefrenceByKey("ofour").equals("y")) {
                    SendSMS("out4off");
                } else {
                    SendSMS("out4on");
                }
                popup.dismiss();

            }
        });

        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GetSharedPrefrenceByKey("ofive").equals("y")) {
                    SendSMS("out5off");
                } else {
                    SendSMS("out5on");
                }
                popup.dismiss();

            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (GetSharedPrefrenceByKey("osix").equals("y")) {
                    SendSMS("out6off");
                } else {
                    SendSMS("out6on");
                }
                popup.dismiss();

            }
        });

        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (GetSharedPrefrenceByKey("oseven").equals("y")) {
                    SendSMS("out7off");
                } else {
                    SendSMS("out7on");
                }
                popup.dismiss();

            }
        });


        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (GetSharedPrefrenceByKey("oeight").equals("y")) {
                    SendSMS("out8off");
                } else {
                    SendSMS("out8on");
                }
                popup.dismiss();

            }
        });

        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Labels edited there only show up the next time this dialog is built, because the
                // tie keys are read once when it opens.
                Intent intent = new Intent(BaseActivity.this, ChangeKhorujiNames.class);
                startActivity(intent);
                popup.dismiss();
            }
        });

        estelam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status request; it sends "output" without touching any flag.
                SendSMS("output");
                popup.dismiss();
            }
        });

        popup.show();
    }

    /**
     * super.onCreate runs first, then the font is loaded from assets/fonts/lalezar.ttf; the asset
     * must exist at that path for createFromAsset to succeed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lalezarFont = Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/lalezar.ttf");
    }

    /**
     * Shows a borderless loading dialog from sdm_loading with R.id.img spinning. The user can
     * cancel it with back, because it is cancelable. hidePD closes only the dialog from the latest
     * call, since each call overwrites the field.
     */
    public void showPD() {

        dialog = new Dialog(BaseActivity.this);
        // requestWindowFeature has to come before setContentView; Android rejects feature requests
        // once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own views visible around the
        // spinner.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);

        dialog.setContentView(R.layout.sdm_loading);
        // Pivots at 0.5 relative to the view, so the image turns about its centre. One 0 to 360
        // degree turn takes 700 ms with a linear interpolator, and the turn repeats forever, which
        // comes to about 1.43 turns per second with no easing.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(700);
        ImageView img = dialog.findViewById(R.id.img);
        img.startAnimation(rotateAnimation);
        dialog.show();

    }

    /**
     * Balance dialog. It shows the stored "balance" value followed by a fixed suffix, or an
     * instruction text when none is stored. The request button sends one of two fixed codes,
     * chosen by "devicespinner". The off button only closes the dialog.
     */
    public void estelam() {

        final Dialog popup = new Dialog(BaseActivity.this);

        popup.setContentView(R.layout.estelam_layout);

        final TextView txt = popup.findViewById(R.id.txt);
        Button btn = popup.findViewById(R.id.estelambtn);
        Button btn2 = popup.findViewById(R.id.off);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Exactly "0" picks the first code; "1", any other value or the unset default
                // "devicespinner" picks the second.
                if (GetSharedPrefrenceByKey("devicespinner").equals("0")) {
                    SendSMS("usd*140*11#");
                } else {
                    SendSMS("usd*555*1*2#");
                }
                popup.dismiss();

            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
        // Unset gives back "balance" and shows the instruction; a stored "5000" is shown as "5000"
        // plus the suffix.
        if (GetSharedPrefrenceByKey("balance").equals("balance")) {
            txt.setText("برای استعلام کردن کلیک کنید.");
        } else {
            txt.setText(GetSharedPrefrenceByKey("balance") + " ریال");
        }

        popup.show();
        Log.wtf("clicked", "estelam");

    }

    /**
     * Does nothing when showPD has never run, because dialog is then null; calling it twice
     * dismisses an already dismissed dialog again.
     */
    public void hidePD() {
        if (dialog != null)
            dialog.dismiss();

    }

    /**
     * Finishes only this activity; others on the back stack remain.
     */
    public void exit() {
        finish();
    }

    // Returns the key itself when nothing is stored under it
    public String GetSharedPrefrenceByKey(String key) {
        // Every unset check in this class compares the result with the key, so storing a value
        // equal to its own key, such as "balance" under "balance", looks exactly like storing
        // nothing.
        return getSharedPreferences().getString(key, key);
    }

    public boolean GetSharedPrefrenceByKeyBoolean(String key) {
        // Booleans have no such sentinel: an unset key and a stored false both read as false.
        return getSharedPreferences().getBoolean(key, false);
    }

    public void SaveInSharedPref(String key, String result) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, result);
        // commit applies the change to the shared in-memory map and writes it to disk before
        // returning, which SendSMS relies on when it reads "smsMsg" straight back.
        editor.commit();
    }

    /**
     * Same synchronous write for a boolean; no method in this class calls it.
     */
    public void SaveInSharedPrefBoolean(String key, boolean result) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key, result);
        editor.commit();

    }

    /**
     * Loaded once and cached in the field. Every helper in this class reads and writes the same
     * private "movakel" file.
     */
    private SharedPreferences getSharedPreferences() {

        if (prefs == null) {
            // getApplicationContext ties the file to the application, so every activity built on
            // this class shares the same "movakel" data; MODE_PRIVATE limits it to this app.
            prefs = getApplicationContext().getSharedPreferences("movakel", MODE_PRIVATE);
        }

        return prefs;
    }

    /**
     * Cooler dialog with three stages keyed "tond", "pomp" and "kond", an auto-mode label, a
     * temperature box and a status button. Each stage shows off when its key is unset or "n" and
     * on otherwise. Each click sends a command, and some clicks also reset stage flags locally
     * before closing.
     */
    public void cooler() {

        final Dialog popup = new Dialog(BaseActivity.this);

        popup.setContentView(R.layout.cooler_layout);

        final ImageView imgtond = popup.findViewById(R.id.imgtond);
        final ImageView imgpomp = popup.findViewById(R.id.imgpomp);
        final ImageView imgKond = popup.findViewById(R.id.imgkond);

        final Button btntond = popup.findViewById(R.id.btntond);
        final Button btnpomp = popup.findViewById(R.id.btnpomp);
        final Button btnKond = popup.findViewById(R.id.btnkond);
        final EditText editText = popup.findViewById(R.id.edittext);
        Button btn = popup.findViewById(R.id.btn);

        final TextView coolerinfo = popup.findViewById(R.id.coolerinfo);
        final TextView auto = popup.findViewById(R.id.auto);
        final TextView cooleron = popup.findViewById(R.id.cooleron);

        // "tempflag" only supplies the hint, and "tempcooler" pre-fills the box; neither is
        // written here.
        if (!GetSharedPrefrenceByKey("tempflag").equals("tempflag")) {
            editText.setHint(GetSharedPrefrenceByKey("tempflag"));
        }

        if (!GetSharedPrefrenceByKey("tempcooler").equals("tempcooler")) {
            editText.setText(GetSharedPrefrenceByKey("tempcooler"));
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends "ctemp*" plus the box text, so typing "۲۸" sends "ctemp*28" after digit
                // conversion; an empty box sends just "ctemp*".
                SendSMS("ctemp*" + editText.getText().toString());
                popup.dismiss();
            }
        });

        Button estelam = popup.findViewById(R.id.estelam);

        // First pass: when "coolerauto" is unset or "n", the texts say manual and the prompt is
        // green; when it is any other value, the texts say automatic and the prompt is red.
        if (GetSharedPrefrenceByKey("coolerauto").equals("coolerauto") || GetSharedPrefrenceByKey("coolerauto").equals("n")) {
            auto.setText("برای وصل کولر در وضعیت اتوماتیک کلیک کنید.");

            auto.setBackgroundColor(getResources().getColor(R.color.md_green_400));

            coolerinfo.setText("کولر در وضعیت دستی می باشد.");

        } else {

            auto.setText("برای وصل کولر در وضعیت دستی کولر را خاموش کنید.");

            auto.setBackgroundColor(getResources().getColor(R.color.md_red_400));

            coolerinfo.setText("کولر در وضعیت اتوماتیک می باشد.");


        }

        // "myflag" then overrides the first pass. "y" switches both texts to manual but keeps the
        // earlier colour, so with coolerauto "y" the prompt stays red. "n" together with
        // coolerauto "y" switches texts and colour to manual. Any other myflag value leaves the
        // first pass as it was.
        if (GetSharedPrefrenceByKey("myflag").equals("y")) {

            auto.setText("برای وصل کولر در وضعیت اتوماتیک کلیک کنید.");

            coolerinfo.setText("کولر در وضعیت دستی می باشد.");


        } else if (GetSharedPrefrenceByKey("myflag").equals("n")) {

            if (GetSharedPrefrenceByKey("coolerauto").equals("y")) {

                auto.setText("برای وصل کولر در وضعیت اتوماتیک کلیک کنید.");
                auto.setBackgroundColor(getResources().getColor(R.color.md_green_400));

                coolerinfo.setText("کولر در وضعیت دستی می باشد.");

            }

        }
        // Acts only while "coolerauto" is unset or "n", sending "coolerauto"; otherwise a tap does
        // nothing and the dialog stays open.
        auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetSharedPrefrenceByKey("coolerauto").equals("coolerauto") || GetSharedPrefrenceByKey("coolerauto").equals("n")) {
                    SendSMS("coolerauto");
                    popup.dismiss();
                }
            }
        });

        // After sending "cooleroff" it marks all three stages "n" at once, so the next cooler
        // dialog shows them off without waiting for a reply.
        cooleron.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendSMS("cooleroff");

                SaveInSharedPref("tond", "n");
                SaveInSharedPref("pomp", "n");
                SaveInSharedPref("kond", "n");

                popup.dismiss();
            }
        });

        // "pomp" unset or "n" gives the off image with a green connect caption; any other value
        // gives the on image with a red disconnect caption. "tond" below follows the same rule.
        if (GetSharedPrefrenceByKey("pomp").equals("pomp") || GetSharedPrefrenceByKey("pomp").equals("n")) {
            btnpomp.setText("وصل");
            btnpomp.setBackgroundColor(getResources().getColor(R.color.md_green_400));
            imgpomp.setImageResource(R.drawable.btnoff);
        } else {
            imgpomp.setImageResource(R.drawable.btnon);
            btnpomp.setText("قطع");
            btnpomp.setBackgroundColor(getResources().getColor(R.color.md_red_400));
        }


        if (GetSharedPrefrenceByKey("tond").equals("tond") || GetSharedPrefrenceByKey("tond").equals("n")) {
            btntond.setText("وصل");
            btntond.setBackgroundColor(getResources().getColor(R.color.md_green_400));
            imgtond.setImageResource(R.drawable.btnoff);
        } else {
            imgtond.setImageResource(R.drawable.btnon);

            btntond.setText("قطع");
            btntond.setBackgroundColor(getResources().getColor(R.color.md_red_400));

        }

        // The unset and "n" branches produce the same off state, and every other value shows on.
        if (GetSharedPrefrenceByKey("kond").equals("kond")) {
            btnKond.setText("وصل");
            btnKond.setBackgroundColor(getResources().getColor(R.color.md_green_400));
            imgKond.setImageResource(R.drawable.btnoff);
        } else if (GetSharedPrefrenceByKey("kond").equals("n")) {
            btnKond.setText("وصل");
            btnKond.setBackgroundColor(getResources().getColor(R.color.md_green_400));
            imgKond.setImageResource(R.drawable.btnoff);
        } else {
            imgKond.setImageResource(R.drawable.btnon);

            btnKond.setText("قطع");
            btnKond.setBackgroundColor(getResources().getColor(R.color.md_red_400));
        }

        estelam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SendSMS("cooler");
                popup.dismiss();
            }
        });

        // Re-reads "pomp" at click time and sends "pumpon" when it reads off, "pumpoff" otherwise;
        // it never writes "pomp".
        btnpomp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (GetSharedPrefrenceByKey("pomp").equals("pomp") || GetSharedPrefrenceByKey("pomp").equals("n")) {
                    SendSMS("pumpon");
                    popup.dismiss();
                } else {
                    SendSMS("pumpoff");
                    popup.dismiss();
                }
            }
        });

        // When "kond" reads off, it sends "coolerslow" and writes nothing. When it reads on, it
        // sends "cooleron" and resets all three stage flags to "n".
        btnKond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetSharedPrefrenceByKey("kond").equals("kond") || GetSharedPrefrenceByKey("kond").equals("n")) {

                    SendSMS("coolerslow");
                    popup.dismiss();

                } else {
                    SendSMS("cooleron");
                    SaveInSharedPref("tond", "n");
                    SaveInSharedPref("pomp", "n");
                    SaveInSharedPref("kond", "n");
                    popup.dismiss();

                }
            }
        });


        // When "tond" reads off, it sends "coolerfast". When it reads on, it sends "coolerslow"
        // and resets only "tond", leaving "pomp" and "kond" as stored.
        btntond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetSharedPrefrenceByKey("tond").equals("tond") || GetSharedPrefrenceByKey("tond").equals("n")) {

                    SendSMS("coolerfast");

                    popup.dismiss();

                } else {

                    SendSMS("coolerslow");

                    SaveInSharedPref("tond", "n");
                    popup.dismiss();
                }
            }
        });

        // Shown only after every listener is attached, so no button can be tapped before it is
        // wired.
        popup.show();

    }

    /**
     * Inputs dialog. It shows the device status, four input labels and images, three zone toggles
     * and buttons for input and zone status requests. Labels, images and toggle captions come from
     * stored flags read once when it opens. The toggles send zone commands and leave the stored
     * flags unchanged.
     */
    public void vorudi() {

        final Dialog popup = new Dialog(BaseActivity.this);

        popup.setContentView(R.layout.estelam_input_layout);

        final ImageView img1 = popup.findViewById(R.id.img100);
        final ImageView img2 = popup.findViewById(R.id.img200);
        final ImageView img3 = popup.findViewById(R.id.img300);
        final ImageView img4 = popup.findViewById(R.id.img400);

        final ImageView img11 = popup.findViewById(R.id.img1100);
        final ImageView img21 = popup.findViewById(R.id.img2100);
        final ImageView img31 = popup.findViewById(R.id.img3100);

        final Button estelam =  popup.findViewById(R.id.estelam);
        final Button estelamzone = popup.findViewById(R.id.estelamzone);
        final Button edit = popup.findViewById(R.id.edit);

        final TextView t1 = popup.findViewById(R.id.txt100);
        final TextView t2 = popup.findViewById(R.id.txt200);
        final TextView t3 = popup.findViewById(R.id.txt300);
        final TextView t4 = popup.findViewById(R.id.txt400);

        final Button btn11 = popup.findViewById(R.id.btn1100);
        final Button btn21 = popup.findViewById(R.id.btn2100);
        final Button btn31 = popup.findViewById(R.id.btn3100);

        final TextView dastgah = popup.findViewById(R.id.dastgah);

        // Only "dastgah" equal to "y" shows the first status text; anything else, including unset,
        // shows the other.
        if (GetSharedPrefrenceByKey("dastgah").equals("y")) {
            dastgah.setText("دستگاه روشن است");
        } else {
            dastgah.setText("دستگاه خاموش است.");
        }
        // "v1" to "v4" replace the layout text of the four labels only when stored.
        if (!GetSharedPrefrenceByKey("v1").equals("v1")) {

            t1.setText(GetSharedPrefrenceByKey("v1"));

        }

        if (!GetSharedPrefrenceByKey("v2").equals("v2")) {

            t2.setText(GetSharedPrefrenceByKey("v2"));

        }

        if (!GetSharedPrefrenceByKey("v3").equals("v3")) {

            t3.setText(GetSharedPrefrenceByKey("v3"));

        }

        if (!GetSharedPrefrenceByKey("v4").equals("v4")) {

            t4.setText(GetSharedPrefrenceByKey("v4"));

        }
        // For btn11, btn21 and btn31 only "y" shows the green on state. The unset branch and the
        // final else give the same red off state, so any value but "y" reads as off.
        if (GetSharedPrefrenceByKey("btn11").equals("btn11")) {

            btn11.setText("برای وارد مدار کردن زون کلیک کنید");
            btn11.setBackgroundColor(getResources().getColor(R.color.md_red_300));
            img11.setImageResource(R.drawable.btnoff);

        } else if (GetSharedPrefrenceByKey("btn11").equals("y")) {

            btn11.setText("برای خارج از مدار کردن زون کلیک کنید");
            btn11.setBackgroundColor(getResources().getColor(R.color.md_green_400));
            img11.setImageResource(R.drawable.btnon);

        } else {

            btn11.setText("برای وارد مدار کردن زون کلیک کنید");
            btn11.setBackgroundColor(getResources().getColor(R.color.md_red_300));
            img11.setImageResource(R.drawable.btnoff);


        }

        if (GetSharedPrefrenceByKey("btn21").equals("btn21")) {

            btn21.setText("برای وارد مدار کردن زون کلیک کنید");

            img21.setImageResource(R.drawable.btnoff);
            btn21.setBackgroundColor(getResources().getColor(R.color.md_red_300));

        } else if (GetSharedPrefrenceByKey("btn21").equals("y")) {

            btn21.setText("برای خارج از مدار کردن زون کلیک کنید");
            btn21.setBackgroundColor(getResources().getColor(R.color.md_green_400));
            img21.setImageResource(R.drawable.btnon);

        } else {

            img21.setImageResource(R.drawable.btnoff);
            btn21.setText("برای وارد مدار کردن زون کلیک کنید");
            btn21.setBackgroundColor(getResources().getColor(R.color.md_red_300));

        }
        if (GetSharedPrefrenceByKey("btn31").equals("btn31")) {

            btn31.setText("برای وارد مدار کردن زون کلیک کنید");

            img31.setImageResource(R.drawable.btnoff);
            btn31.setBackgroundColor(getResources().getColor(R.color.md_red_300));

        } else if (GetSharedPrefrenceByKey("btn31").equals("y")) {

            img31.setImageResource(R.drawable.btnon);
            btn31.setText("برای خارج از مدار کردن زون کلیک کنید");
            btn31.setBackgroundColor(getResources().getColor(R.color.md_green_400));

        } else {

            img31.setImageResource(R.drawable.btnoff);

            btn31.setText("برای وارد مدار کردن زون کلیک کنید");
            btn31.setBackgroundColor(getResources().getColor(R.color.md_red_300));

        }
        // The test is "not y": when "btn11" is unset or anything but "y", the button sends
        // "zone1on", and only "y" sends "zone1off". btn21 works the same way with zone2.
        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!GetSharedPrefrenceByKey("btn11").equals("y")) {
                    SendSMS("zone1on");
                    popup.dismiss();
                } else {
                    SendSMS("zone1off");
                    popup.dismiss();
                }

            }
        });
        btn21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!GetSharedPrefrenceByKey("btn21").equals("y")) {
                    SendSMS("zone2on");
                    popup.dismiss();
                } else {
                    SendSMS("zone2off");
                    popup.dismiss();
                }

            }
        });
        btn31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The condition is written the other way round but gives the same mapping: "y"
                // sends "zone34off", and any other value sends "zone34on".
                if (GetSharedPrefrenceByKey("btn31").equals("y")) {
                    SendSMS("zone34off");
                    popup.dismiss();
                } else {
                    SendSMS("zone34on");
                    popup.dismiss();
                }

            }
        });

        estelam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendSMS("input");
                popup.dismiss();
            }
        });

        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Names changed there show only after vorudi runs again, since v1 to v4 are read
                // once when it opens.
                Intent intent = new Intent(BaseActivity.this, ChangeVorudiName.class);
                startActivity(intent);
                popup.dismiss();


            }
        });


        estelamzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SendSMS("inputmode");
                popup.dismiss();
            }
        });

        // "ione" to "ifour" only choose images: unset or "n" shows btnoff, and anything else shows
        // btnon; these rows have no listeners.
        if (GetSharedPrefrenceByKey("ione").equals("ione") || GetSharedPrefrenceByKey("ione").equals("n")) {
            img1.setImageResource(R.drawable.btnoff);
        } else {
            img1.setImageResource(R.drawable.btnon);
        }

        if (GetSharedPrefrenceByKey("itwo").equals("itwo") || GetSharedPrefrenceByKey("itwo").equals("n")) {
            img2.setImageResource(R.drawable.btnoff);
        } else {
            img2.setImageResource(R.drawable.btnon);
        }

        if (GetSharedPrefrenceByKey("ithree").equals("ithree") || GetSharedPrefrenceByKey("ithree").equals("n")) {
            img3.setImageResource(R.drawable.btnoff);
        } else {
            img3.setImageResource(R.drawable.btnon);
        }

        if (GetSharedPrefrenceByKey("ifour").equals("ifour") || GetSharedPrefrenceByKey("ifour").equals("n")) {
            img4.setImageResource(R.drawable.btnoff);
        } else {
            img4.setImageResource(R.drawable.btnon);
        }

        popup.show();

    }

    /**
     * Temperature dialog with three request buttons sending "tempavg", "tempall" and "gas". Each
     * text shows the stored value under "temp", "tempall" or "gas", or an instruction when unset.
     * A separate text opens SetPointActivity.
     */
    public void checkTemp() {

        final Dialog popup = new Dialog(BaseActivity.this);

        popup.setContentView(R.layout.temp_layout);

        final TextView txt = popup.findViewById(R.id.txt);
        final TextView txtall = popup.findViewById(R.id.txtall);
        final TextView txtalll = popup.findViewById(R.id.txtalll);

        Button btn = popup.findViewById(R.id.estelambtn);
        Button btnall = popup.findViewById(R.id.estelambtnall);
        Button btnalll = popup.findViewById(R.id.estelambtnalll);
        TextView click = popup.findViewById(R.id.click);

        click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts SetPointActivity without dismissing the popup, so the dialog is still
                // showing when the user returns.
                startActivity(new Intent(BaseActivity.this, SetPointActivity.class));
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendSMS("tempavg");
                popup.dismiss();
            }
        });

        btnall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendSMS("tempall");
                popup.dismiss();
            }

        });

        btnalll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendSMS("gas");
                popup.dismiss();
            }

        });

        // The average reading is stored under "temp", not under the command name "tempavg", while
        // "tempall" and "gas" use the same name for key and command.
        if (GetSharedPrefrenceByKey("temp").equals("temp")) {
            txt.setText("برای استعلام وضعیت دمای دستگاه روی دکمه استعلام کلیک کنید");
        } else {

            txt.setText(GetSharedPrefrenceByKey("temp"));

        }

        // Logs the raw value, which is the literal "tempall" when nothing is stored.
        Log.wtf("soli", GetSharedPrefrenceByKey("tempall"));

        if (GetSharedPrefrenceByKey("tempall").equals("tempall")) {
            txtall.setText("برای استعلام وضعیت همه دماها روی دکمه استعلام کلیک کنید");
        } else {

            txtall.setText(GetSharedPrefrenceByKey("tempall"));

        }

        if (GetSharedPrefrenceByKey("gas").equals("gas")) {
            txtalll.setText("برای استعلام وضعیت مونو اکسید کربن روی دکمه استعلام کلیک کنید");
        } else {

            txtalll.setText(GetSharedPrefrenceByKey("gas"));

        }

        popup.show();
    }

    /**
     * Alarm dialog with a status button and on and off buttons sending "inon" and "inoff". The
     * text reflects the stored "dozdgir" flag, read once when the dialog opens.
     */
    public void dozdgir() {

        final Dialog popup = new Dialog(BaseActivity.this);

        popup.setContentView(R.layout.dozdgor_layout);

        final TextView txt = popup.findViewById(R.id.txt);

        Button btn = popup.findViewById(R.id.estelambtn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The status button here sends the same "output" command as the one in the
                // eight-output dialog.
                SendSMS("output");

                popup.dismiss();

            }
        });

        Button btnOn = popup.findViewById(R.id.on);
        Button btnOff = popup.findViewById(R.id.off);

        // Colours are set in code, so they replace any background given to these buttons in
        // dozdgor_layout.
        btnOn.setBackgroundColor(getResources().getColor(R.color.md_green_400));
        btnOff.setBackgroundColor(getResources().getColor(R.color.md_red_500));

        btnOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                SendSMS("inon");

                popup.dismiss();

            }
        });

        btnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                SendSMS("inoff");

                popup.dismiss();

            }
        });

        // Three texts: "n" and "y" each have their own, and any other value, including the unset
        // default "dozdgir", falls to the third.
        if (GetSharedPrefrenceByKey("dozdgir").equals("n")) {
            txt.setText(" دزدگیر در حال حاضر غیر فعال است.");
        } else if (GetSharedPrefrenceByKey("dozdgir").equals("y")) {
            txt.setText(" دزدگیر در حال حاضر  فعال است.");

        } else {
            txt.setText("هنوز استعلامی انجام نشده است.");
        }

        popup.show();
    }

    // Converts Persian digits to ASCII digits
    public String changeFarsiDigitsToAscii(String farsi) {
        // Ten chained replace calls each swap one Persian digit for its ASCII digit, so "۲۵۰"
        // becomes "250". Characters not in the list pass through unchanged, and a null argument
        // throws NullPointerException.
        farsi = farsi.replace("۱", "1").replace("۲", "2").replace("۳", "3").replace("۴", "4").replace("۵", "5").replace("۶", "6").replace("۷", "7").replace("۸", "8").replace("۹", "9").replace("۰", "0");
        return farsi;
    }
}
