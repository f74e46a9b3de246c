// Stand-in for the TopOn (AnyThink) ad SDK (ads are not served here): it only marks itself started.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    private static boolean initialized;
    private static boolean started;

    public static void init(Context context, String appId, String appKey) {
        initialized = true;
    }

    public static void start() {
        started = initialized;
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static boolean isStarted() {
        return started;
    }
}
