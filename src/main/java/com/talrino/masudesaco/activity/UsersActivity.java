/*
 * Two independent buttons. One replaces the stored app password after checking the current one;
 * the other replaces the stored SIM number. On failure, each sets an error on the offending field
 * and saves nothing.
 */
package com.talrino.masudesaco.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.talrino.masudesaco.R;

/**
 * Changes the app password and the device's SIM number stored by FirstActivity, with its rules.
 */
public class UsersActivity extends BaseActivity {

    EditText old;
    EditText newone;
    EditText newonetel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users);
        old = findViewById(R.id.old);
        newone = findViewById(R.id.newone);
        newonetel = findViewById(R.id.newonetel);

        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order, so only the first failing field gets an error per click.
                if (!old.getText().toString().equals(GetSharedPrefrenceByKey("apppass"))) {
                    old.setError("رمز عبور فعلی درست نیست");
                } else if (newone.getText().length() < 6) {
                    newone.setError("رمز عبور باید حداقل 6 کاراکتر باشد");
                } else {
                    SaveInSharedPref("apppass", newone.getText().toString());
                    showToast("رمز عبور تغییر کرد", 1);
                }
            }
        });

        findViewById(R.id.btn_logintel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the length is checked, so any 11 characters pass. For example, 09121234567
                // is stored as +989121234567.
                if (newonetel.getText().length() != 11) {
                    newonetel.setError("شماره سیم کارت را وارد کنید");
                } else {
                    // Stored as FirstActivity stores it: "+98" and the number without its first digit.
                    SaveInSharedPref("simno", "+98" + newonetel.getText().toString().substring(1));
                    showToast("شماره سیم کارت تغییر کرد", 1);
                }
            }
        });
    }
}
