/*
 * Collects setup values: SIM number, device password, app password, username and both spinner
 * choices. Pressing save runs checkforNull, then checkForDevicePass. If the device password equals
 * the arr entry for the chosen model, checkForDevicePass writes everything through
 * SaveInSharedPref and opens LoginActivity, which reads "username" and "apppass" back.
 */
package com.talrino.masudesaco.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrino.masudesaco.R;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

public class FirstActivity extends BaseActivity {


    @BindView(R.id.apppass)
    EditText apppass;
    @BindView(R.id.devicepass)
    EditText devicepass;
    @BindView(R.id.devicespinner)
    MaterialSpinner devicespinner;
    @BindView(R.id.operatorspinner)
    MaterialSpinner operatorspinner;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.simno)
    EditText simno;
    @BindView(R.id.username)
    EditText username;

    /**
     * Device passwords are indexed by the position selected in operatorspinner, which lists the
     * device models, so entry i must match item i of that spinner.
     */
    String[] arr = {"2344", "1146", "5567"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firstt);
        ButterKnife.bind(this);

        // Item positions here are the indexes checkForDevicePass reads from arr, so reordering or
        // adding models means changing arr the same way.
        operatorspinner.setItems("ESA-B1000", "ESA-R1200", "ESA-C1500");
        devicespinner.setItems("همراه اول", "ایرانسل");
        Button();
    }

    private void Button() {
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only failures are reported here, because checkForDevicePass saves and navigates
                // on its own success. The else-if runs it only after every field has passed
                // checkforNull.
                if (!checkforNull()) {
                    Crouton.makeText(FirstActivity.this, "لطفا ورودی ها را چک کنید", Style.ALERT).show();
                } else if (!checkForDevicePass()) {
                    Crouton.makeText(FirstActivity.this, "شماره رمز دستگاه با مدل دستگاه همخوانی ندارد", Style.ALERT).show();
                }


            }
        });
    }

    public boolean checkForDevicePass() {
        // Exact string match against arr at the selected model's index; on a mismatch nothing is
        // saved and only devicepass gets an error.
        if (arr[operatorspinner.getSelectedIndex()].equals(devicepass.getText().toString())) {
            SaveEveryThing();
            startActivity(new Intent(FirstActivity.this, LoginActivity.class));
            return true;
        } else {
            devicepass.setError("رمز دستگاه با مدل دستگاه همخوانی ندارد");
            return false;
        }

    }

    private void SaveEveryThing() {
        // simno has passed the exact-11 check, so substring(1) drops its first character and keeps
        // ten. An input of "0" plus ten digits is stored as "+98" plus those ten, 13 characters.
        SaveInSharedPref("simno", "+98" + simno.getText().toString().substring(1));
        SaveInSharedPref("devicepass", devicepass.getText().toString());
        SaveInSharedPref("apppass", apppass.getText().toString());
        SaveInSharedPref("username", username.getText().toString());
        SaveInSharedPref("operatorspinner", operatorspinner.getSelectedIndex() + "");
        SaveInSharedPref("devicespinner", devicespinner.getSelectedIndex() + "");
    }

    public boolean checkforNull() {


        // Checks stop at the first failing field, which alone gets an error. True means simno is
        // exactly 11 characters, devicepass at least 2, and apppass and username at least 6.
        if (simno.getText().length() != 11) {
            simno.setError("شماره سیم کارت را وارد کنید");
            return false;
        } else if (devicepass.getText().length() < 2) {
            devicepass.setError("رمز باید حداقل 6 کاراکتر باشد");
            return false;
        } else if (apppass.getText().length() < 6) {
            apppass.setError("رمز عبور باید حداقل 6 کاراکتر باشد");
            return false;
        } else if (username.getText().length() < 6) {
            username.setError("نام کاربری باید جداقل 6 کاراکتر باشد");
            return false;
        } else {
            return true;
        }
    }


}
