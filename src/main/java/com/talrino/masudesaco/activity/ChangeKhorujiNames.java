/*
 * Lets the user name each output. The screen prefills one text field per stored key. On save it
 * writes every field back under its key and closes. The arrays keys and ids are parallel by index.
 * The input-naming subclass swaps the layout and keys before onCreate runs.
 */
package com.talrino.masudesaco.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.talrino.masudesaco.R;

/**
 * Renames the eight outputs. Field i is prefilled from and stored under keys[i], the keys that
 * ShowKHorujiDialog reads its labels from.
 */
public class ChangeKhorujiNames extends BaseActivity {

    /**
     * Not final, so a subclass constructor can replace the layout. Only onCreate reads it, and
     * that happens after construction.
     */
    int layout = R.layout.activity_change_khoruji_names;
    String[] keys = {"tie1", "tie2", "tie3", "tie4", "tie5", "tie6", "tie7", "tie8"};
    /**
     * Only the first keys.length ids are used, so a shorter keys array leaves the later ids
     * unread.
     */
    int[] ids = {R.id.tie1, R.id.tie2, R.id.tie3, R.id.tie4, R.id.tie5, R.id.tie6, R.id.tie7, R.id.tie8};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        // Held in an array so the save listener can still reach every field after onCreate
        // returns.
        final EditText[] fields = new EditText[keys.length];
        for (int i = 0; i < keys.length; i++) {
            fields[i] = findViewById(ids[i]);
            // A stored value equal to its own key is treated as not saved.
            if (!GetSharedPrefrenceByKey(keys[i]).equals(keys[i])) {
                fields[i].setText(GetSharedPrefrenceByKey(keys[i]));
            }
        }
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < keys.length; i++) {
                    // An empty field stores its key, the "never saved" value, so the label stays.
                    String name = fields[i].getText().toString();
                    SaveInSharedPref(keys[i], name.isEmpty() ? keys[i] : name);
                }
                // A Toast, since a Crouton is dropped once its activity is finishing.
                Toast.makeText(ChangeKhorujiNames.this, "نام ها ذخیره شد", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
