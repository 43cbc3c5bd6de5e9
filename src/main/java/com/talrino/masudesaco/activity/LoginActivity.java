/*
 * Requests SMS and phone-state permissions and gates the app behind a login. onCreate binds views,
 * asks for any permissions not yet granted and pre-fills the username saved by FirstActivity.
 * Pressing login compares the typed username and password with the stored "username" and "apppass"
 * values, optionally records the checkbox, and opens MainMenuActivity with a fade.
 */
package com.talrino.masudesaco.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.talrino.masudesaco.R;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity {

    /**
     * Request code sent with each permission request here and matched in
     * onRequestPermissionsResult.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;
    String[] permissions = {
            Manifest.permission.READ_SMS,
            Manifest.permission.SEND_SMS,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_PHONE_STATE,
    };
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.pass)
    TextInputEditText pass;
    @BindView(R.id.username)
    TextInputEditText username;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Log.wtf("permission", "in oncreate");
        ButterKnife.bind(this);
        btn();

        if (checkPermissions()) {
            Log.wtf("permission", "        if (checkPermissions()) {");
        } else {
            Log.wtf("permission", " else tu oncreate");

            ActivityCompat.requestPermissions(this, permissions, MULTIPLE_PERMISSIONS);
        }

        // A lookup equal to the key itself is treated as no stored value, so the field stays empty
        // until FirstActivity has saved a username.
        if (!GetSharedPrefrenceByKey("username").equals("username")) {
            username.setText(GetSharedPrefrenceByKey("username"));
        }
    }


    /**
     * Builds the list of permissions not yet granted; if any are missing it requests only those
     * and returns false. True means all four were already granted and no dialog is shown.
     */
    private boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                // Only the first result is inspected, the first permission of whichever array was
                // requested; the outcome of the others does not change what is logged.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.wtf("permission", "granted");
                } else {
                    Log.wtf("permission", "not granted");
                }
            }
        }
    }

    private void btn() {
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.wtf("username", GetSharedPrefrenceByKey("username"));

                // Both fields must equal the stored values exactly, with no trimming, so a
                // trailing space fails the login.
                if (pass.getText().toString().equals(GetSharedPrefrenceByKey("apppass")) && username.getText().toString().equals(GetSharedPrefrenceByKey("username"))) {
                    // "y" is written under "checkbox" only when ticked; an unticked box leaves any
                    // earlier value in place.
                    if (checkbox.isChecked()) {
                        SaveInSharedPref("checkbox", "y");
                    }
                    startActivity(new Intent(LoginActivity.this, MainMenuActivity.class));
                    // Called right after startActivity so the fade replaces the default transition
                    // into MainMenuActivity.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                } else {
                    Crouton.makeText(LoginActivity.this, "نام کاربری و رمز عبور را به درستی وارد کنید.", Style.ALERT).show();

                }
            }
        });
    }


}
