/*
 * Reuses the output-naming screen for inputs by replacing its layout and keys.
 */
package com.talrino.masudesaco.activity;

import com.talrino.masudesaco.R;

/**
 * Renames the four inputs that vorudi shows, stored under "v1".."v4" from fields tie1..tie4.
 */
public class ChangeVorudiName extends ChangeKhorujiNames {

    /**
     * Runs after the parent's field initializers, so these values replace its defaults before
     * onCreate reads them.
     */
    public ChangeVorudiName() {
        layout = R.layout.activity_change_vorudi_name;
        keys = new String[]{"v1", "v2", "v3", "v4"};
    }
}
