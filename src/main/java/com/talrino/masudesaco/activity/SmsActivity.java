/*
 * Queries the SMS inbox content provider for messages whose address equals the stored number,
 * newest first. The cursor feeds a list through a SimpleCursorAdapter. The body goes into R.id.msg
 * unchanged, and a view binder turns the raw date column into locale text.
 */
package com.talrino.masudesaco.activity;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.talrino.masudesaco.R;

import java.text.DateFormat;
import java.util.Date;

/**
 * Lists the SMS inbox messages sent by the device, whose number is stored under "simno", newest
 * first, with their body and date. Reading them needs the READ_SMS permission that LoginActivity
 * asks for.
 */
public class SmsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);
        ListView list = findViewById(R.id.list);

        // _id is requested because CursorAdapter needs that column. The single selection argument
        // is the value stored under simno, so the address must match it exactly, including its +98
        // form.
        Cursor cursor = getContentResolver().query(Uri.parse("content://sms/inbox"), new String[]{"_id", "body", "date"},
                "address = ?", new String[]{GetSharedPrefrenceByKey("simno")}, "date DESC");
        // Columns map to views by position: body to msg, date to txtDate.
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.sms_list, cursor,
                new String[]{"body", "date"}, new int[]{R.id.msg, R.id.txtDate}, 0);
        // The date column holds milliseconds since the epoch.
        adapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
                // Returning false lets the adapter bind msg its default way, as plain text.
                if (view.getId() != R.id.txtDate) {
                    return false;
                }
                ((TextView) view).setText(DateFormat.getDateTimeInstance().format(new Date(cursor.getLong(columnIndex))));
                return true;
            }
        });
        list.setAdapter(adapter);
    }
}
