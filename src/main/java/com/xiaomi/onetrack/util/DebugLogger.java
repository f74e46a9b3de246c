package com.xiaomi.onetrack.util;

import android.util.Log;

public class DebugLogger {

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
