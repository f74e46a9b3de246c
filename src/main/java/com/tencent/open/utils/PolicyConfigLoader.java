package com.tencent.open.utils;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * Loads the policy config on a background thread (PolicyConfigLoader$1) and keeps it in the
 * loader's SharedPreferences. It must hold no anonymous class: that would take the name
 * PolicyConfigLoader$1.
 */
public class PolicyConfigLoader {
    private static final String PREFS_NAME = "policy_config";
    private static final String CONFIG_KEY = "config";

    private final Context context;
    /** 1 while a load runs, 0 otherwise. */
    volatile int loadState = 0;

    public PolicyConfigLoader(Context context) {
        this.context = context;
    }

    /** Starts a load with these request parameters, unless one is already running. */
    public synchronized void load(Bundle params) {
        if (loadState == 1) {
            return;
        }
        loadState = 1;
        new PolicyConfigLoader$1(this, params).start();
    }

    static Context getContext(PolicyConfigLoader loader) {
        return loader.context;
    }

    static void saveConfig(PolicyConfigLoader loader, JSONObject config) {
        loader.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(CONFIG_KEY, config.toString()).apply();
    }

    static void setLoadState(PolicyConfigLoader loader, int state) {
        loader.loadState = state;
    }
}
