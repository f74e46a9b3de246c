package com.xiaomi.onetrack.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONObject;

/** Holds the cache database's open helper. */
public class StorageHelper {
    private static final String DATABASE_NAME = "onetrack_cache.db";
    private static final int DATABASE_VERSION = 1;

    private final SQLiteOpenHelper openHelper;

    public StorageHelper(Context context) {
        openHelper = new SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
            // The cache's table and column names are hidden strings; no table is made here.
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    static SQLiteOpenHelper getOpenHelper(StorageHelper helper) {
        return helper.openHelper;
    }

    /** The value that a record's data holds, or null. */
    static Object parseValue(JSONObject data) {
        return data == null ? null : data.opt("value");
    }
}
