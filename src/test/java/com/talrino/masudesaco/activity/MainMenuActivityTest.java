/*
 * Checks that the menu grid binds exactly eight items, each with a fixed title and drawable at a
 * fixed position, so any reordering of the menu data fails here.
 */
package com.talrino.masudesaco.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrino.masudesaco.R;

import org.junit.Test;

public class MainMenuActivityTest extends AppTest {

    @Test
    public void showsTheEightItemsWithTheirImages() {
        RecyclerView recycler = grid(menu());
        String[] titles = {"کنترل خروجی ها", "وضعیت دزدگیر", "کاربران", "کنترل زونها", "استعلام سنسورها", "مانده حساب", "تنظیمات", "پیامک ها"};
        int[] images = {R.drawable.input, R.drawable.settings, R.drawable.users, R.drawable.inputtt, R.drawable.tempr, R.drawable.mande, R.drawable.remote, R.drawable.sms};
        assertEquals(8, recycler.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            // Every position must already be laid out, because an unbound holder comes back null
            // and the loop throws.
            android.view.View item = recycler.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(titles[i], ((TextView) item.findViewById(R.id.text)).getText().toString());
            assertEquals(images[i], image(item.findViewById(R.id.image)));
        }
    }
}
