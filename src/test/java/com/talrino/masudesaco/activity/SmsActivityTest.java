/*
 * Tests the SMS screen at menu position 7 against a fake inbox provider. Rows go in through
 * receive, and the screen reads them back through the provider. The list should keep only one
 * sender's messages, newest first, each with its body and a formatted date.
 */
package com.talrino.masudesaco.activity;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talrino.masudesaco.R;

import java.text.DateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SmsActivityTest extends AppTest {

    /** The phone's SMS inbox for the test: a table that answers queries on content://sms/inbox. */
    public static class Inbox extends ContentProvider {
        /**
         * In-memory SQLite database made in onCreate; every query and insert goes to its single
         * inbox table.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE inbox (_id INTEGER PRIMARY KEY, address TEXT, body TEXT, date INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The uri is ignored, so any path under the provider's authority reads the same table.
            return db.query("inbox", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the uri it was given rather than the new row's uri, and ignores the insert
            // result.
            db.insert("inbox", null, values);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Delete and update change nothing and report zero rows.
         */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void receive(Inbox inbox, String address, String body, long date) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        inbox.insert(Uri.parse("content://sms/inbox"), values);
    }

    @Test
    public void listsTheDeviceRepliesNewestFirst() {
        Inbox inbox = Robolectric.setupContentProvider(Inbox.class, "sms");
        receive(inbox, "+989121234567", "out1 on", 1000L);
        // This sender's row has the latest date, 3000, so it would come first if the list kept it;
        // the count of 2 shows it is dropped.
        receive(inbox, "+989350000000", "other sender", 3000L);
        receive(inbox, "+989121234567", "temp 24", 2000L);

        MainMenuActivity menu = menu();
        open(menu, 7);
        ListView list = next(menu, SmsActivity.class).findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("temp 24", ((TextView) newest.findViewById(R.id.msg)).getText().toString());
        // The date column is shown through the default date-time format, so 2000 milliseconds is
        // rendered in the test's locale.
        assertEquals(DateFormat.getDateTimeInstance().format(new Date(2000L)), ((TextView) newest.findViewById(R.id.txtDate)).getText().toString());
        assertEquals("out1 on", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.msg)).getText().toString());
    }
}
