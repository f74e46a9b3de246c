/*
 * Looks up one cached record by key in a SQLite database and turns the first matching row into a
 * CacheRecord. It returns null when no row matches or the read fails. RecordQuery implements
 * Callable so the lookup can run on an executor, and call simply delegates to loadRecord. The
 * cursor is closed on every path.
 */
package com.xiaomi.onetrack.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.xiaomi.onetrack.util.DebugLogger;

import ijiami_1011.s.s.s_2;

import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * The helper and key are fixed at construction, so each call repeats the same lookup.
 */
public class RecordQuery implements Callable<CacheRecord> {
    public final StorageHelper dbHelper;
    public final String key;

    public RecordQuery(StorageHelper dbHelper, String key) {
        this.dbHelper = dbHelper;
        this.key = key;
    }

    public CacheRecord loadRecord() {
        SQLiteDatabase database;
        Cursor cursor = null;

        try {
            database = StorageHelper.getOpenHelper(dbHelper).getWritableDatabase();
            // The key is the only selection argument, the table and selection strings come from
            // s_2.d, and a null projection requests all columns.
            cursor = database.query(s_2.d(new byte[]{}, ""
            ), null,
                    s_2.d(new byte[]{}, ""
                    ), new String[]{key},
                    null, null, null);

            int keyIndex = cursor.getColumnIndex(s_2.d(new byte[]{}, ""
            ));
            int dataIndex =
                    cursor.getColumnIndex(s_2.d(new byte[]{}, ""
                    ));
            int groupIndex = cursor.getColumnIndex(s_2.d(new byte[]{}, ""
            ));
            int createTimeIndex =
                    cursor.getColumnIndex(s_2.d(new byte[]{}, ""
                    ));

            // Only the first matching row is read, and any further rows are ignored.
            if (cursor.moveToNext()) {
                CacheRecord cacheRecord = new CacheRecord();
                cacheRecord.key = cursor.getString(keyIndex);
                String dataStr = cursor.getString(dataIndex);
                // A null or empty data string leaves data at its CacheRecord default, which
                // parseValue then receives.
                if (!TextUtils.isEmpty(dataStr)) {
                    cacheRecord.data = new JSONObject(dataStr);
                }
                cacheRecord.value = StorageHelper.parseValue(cacheRecord.data);
                cacheRecord.group = cursor.getString(groupIndex);
                cacheRecord.createTime = cursor.getLong(createTimeIndex);
                return cacheRecord;
            }
        } catch (Exception e) {
            // Any failure, including malformed JSON in the data column, is logged and falls
            // through to the null return.
            DebugLogger.log(s_2.d(new byte[]{}, ""
            ), e.getMessage());
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                DebugLogger.log(s_2.d(new byte[]{}, ""
                ),
                        s_2.d(new byte[]
                                {}, ""));
            }
        }
        // Reached when no row matched or when an exception was caught.
        return null;
    }

    @Override
    public CacheRecord call() {
        return loadRecord();
    }
}
