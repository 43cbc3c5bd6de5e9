/*
 * Lets the user set eleven values, each in a text field with its own button. onCreate restores
 * each field from the value last saved under its key, then wires the buttons. A press sends an SMS
 * command made of a key, an asterisk and the typed text, and saves the raw text under the matching
 * key. Keys in fillList must equal the ones the click handlers save, or the fields will not be
 * restored.
 */
package com.talrino.masudesaco.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.talrino.masudesaco.R;

public class SetPointActivity extends BaseActivity {


    @BindView(R.id.tie1)
    TextInputEditText tie1;
    @BindView(R.id.btn1)
    AppCompatButton btn1;
    @BindView(R.id.tie2)
    TextInputEditText tie2;
    @BindView(R.id.btn2)
    AppCompatButton btn2;
    @BindView(R.id.tie3)
    TextInputEditText tie3;
    @BindView(R.id.btn3)
    AppCompatButton btn3;
    @BindView(R.id.tie4)
    TextInputEditText tie4;
    @BindView(R.id.btn4)
    AppCompatButton btn4;
    @BindView(R.id.tie5)
    TextInputEditText tie5;
    @BindView(R.id.btn5)
    AppCompatButton btn5;
    @BindView(R.id.tie6)
    TextInputEditText tie6;
    @BindView(R.id.btn6)
    AppCompatButton btn6;
    @BindView(R.id.tie7)
    TextInputEditText tie7;
    @BindView(R.id.btn7)
    AppCompatButton btn7;
    @BindView(R.id.tie8)
    TextInputEditText tie8;
    @BindView(R.id.btn8)
    AppCompatButton btn8;
    @BindView(R.id.tie9)
    TextInputEditText tie9;
    @BindView(R.id.btn9)
    AppCompatButton btn9;
    @BindView(R.id.tie10)
    TextInputEditText tie10;
    @BindView(R.id.btn10)
    AppCompatButton btn10;
    @BindView(R.id.tie11)
    TextInputEditText tie11;
    @BindView(R.id.btn11)
    AppCompatButton btn11;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_point);
        ButterKnife.bind(this);
        fillList();
        setOnclicks();
    }

    /**
     * A lookup equal to the key itself is treated as nothing stored, and the field keeps its
     * layout text. tie1 uses "tavgtemp", tie2 "humi*", and tie3 to tie11 use "t0temp*" through
     * "t8temp*".
     */
    private void fillList() {
        // tie1's key is saved without an asterisk although its command includes one, unlike every
        // other field, so this check must use the bare key.
        if (!GetSharedPrefrenceByKey("tavgtemp").equals("tavgtemp")) {
            tie1.setText(GetSharedPrefrenceByKey("tavgtemp"));
        }
        if (!GetSharedPrefrenceByKey("humi*").equals("humi*")) {
            tie2.setText(GetSharedPrefrenceByKey("humi*"));
        }
        if (!GetSharedPrefrenceByKey("t0temp*").equals("t0temp*")) {
            tie3.setText(GetSharedPrefrenceByKey("t0temp*"));
        }
        if (!GetSharedPrefrenceByKey("t1temp*").equals("t1temp*")) {
            tie4.setText(GetSharedPrefrenceByKey("t1temp*"));
        }
        if (!GetSharedPrefrenceByKey("t2temp*").equals("t2temp*")) {
            tie5.setText(GetSharedPrefrenceByKey("t2temp*"));
        }
        if (!GetSharedPrefrenceByKey("t3temp*").equals("t3temp*")) {
            tie6.setText(GetSharedPrefrenceByKey("t3temp*"));
        }
        if (!GetSharedPrefrenceByKey("t4temp*").equals("t4temp*")) {
            tie7.setText(GetSharedPrefrenceByKey("t4temp*"));
        }
        if (!GetSharedPrefrenceByKey("t5temp*").equals("t5temp*")) {
            tie8.setText(GetSharedPrefrenceByKey("t5temp*"));
        }
        if (!GetSharedPrefrenceByKey("t6temp*").equals("t6temp*")) {
            tie9.setText(GetSharedPrefrenceByKey("t6temp*"));
        }
        if (!GetSharedPrefrenceByKey("t7temp*").equals("t7temp*")) {
            tie10.setText(GetSharedPrefrenceByKey("t7temp*"));
        }
        if (!GetSharedPrefrenceByKey("t8temp*").equals("t8temp*")) {
            tie11.setText(GetSharedPrefrenceByKey("t8temp*"));
        }
    }

    // Turns Arabic-Indic and Persian digits into ASCII digits
    public String MakeAsciiDigits(String number) {
        // Output has the same length, and each character is mapped on its own. Persian five 0x06F5
        // minus (0x06F0 - '0' = 0x06C0) gives 0x35, '5'; Arabic-Indic 0x0663 minus 0x0630 gives
        // 0x33, '3'. Any other character, ASCII digits included, is copied unchanged. Empty input
        // gives an empty string, and null throws NullPointerException at length().
        char[] chars = new char[number.length()];
        for (int i = 0; i < number.length(); i++) {
            char ch = number.charAt(i);
            // Compound -= narrows the result back to char, so no explicit cast is needed.
            if (ch >= 0x0660 && ch <= 0x0669)
                ch -= 0x0660 - '0';
            else if (ch >= 0x06f0 && ch <= 0x06F9)
                ch -= 0x06f0 - '0';
            chars[i] = ch;
        }
        return new String(chars);
    }

    /**
     * Every handler sends first and saves second; if SendSMS throws, the new value is not saved.
     */
    private void setOnclicks() {
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Typing 25 in tie1 sends changeFarsiDigitsToAscii("tavgtemp*25") but saves just
                // "25" under "tavgtemp". Because the raw field text is saved, digits typed in
                // Persian are stored and restored as typed.
                SendSMS(changeFarsiDigitsToAscii("tavgtemp*" + tie1.getText().toString()));
                SaveInSharedPref("tavgtemp", tie1.getText().toString());
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here "humi*" is both the command prefix and the preference key, so the asterisk
                // is part of the key.
                SendSMS(changeFarsiDigitsToAscii("humi*" + tie2.getText().toString()));
                SaveInSharedPref("humi*", tie2.getText().toString());
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tie3 to tie11 map to t0temp* through t8temp*, the index being the field number
                // minus three; for example, tie5 uses t2temp*.
                SendSMS(changeFarsiDigitsToAscii("t0temp*" + tie3.getText().toString()));
                SaveInSharedPref("t0temp*", tie3.getText().toString());
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendSMS(changeFarsiDigitsToAscii("t1temp*" + tie4.getText().toString()));
                SaveInSharedPref("t1temp*", tie4.getText().toString());
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendSMS(changeFarsiDigitsToAscii("t2temp*" + tie5.getText().toString()));
                SaveInSharedPref("t2temp*", tie5.getText().toString());
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendSMS(changeFarsiDigitsToAscii("t3temp*" + tie6.getText().toString()));
                SaveInSharedPref("t3temp*", tie6.getText().toString());
            }
        });
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendSMS(changeFarsiDigitsToAscii("t4temp*" + tie7.getText().toString()));
                SaveInSharedPref("t4temp*", tie7.getText().toString());
            }
        });
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // btn8 to btn11 call no changeFarsiDigitsToAscii here, unlike btn1 to btn7: SendSMS
                // converts the digits of every command before sending it.
                SendSMS("t5temp*" + tie8.getText().toString());
                // The text is saved under the same key the command starts with, as in btn1 to
                // btn7.
                SaveInSharedPref("t5temp*", tie8.getText().toString());
            }
        });
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendSMS("t6temp*" + tie9.getText().toString());
                SaveInSharedPref("t6temp*", tie9.getText().toString());
            }
        });
        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendSMS("t7temp*" + tie10.getText().toString());
                SaveInSharedPref("t7temp*", tie10.getText().toString());
            }
        });

        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Last pair: tie11 with key "t8temp*", matching the final check in fillList.
                SendSMS("t8temp*" + tie11.getText().toString());
                SaveInSharedPref("t8temp*", tie11.getText().toString());
            }
        });
    }
}
