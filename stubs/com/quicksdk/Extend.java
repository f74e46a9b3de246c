// Stand-in for the QuickSDK channel SDK (sign-in and billing are not rebuilt here): the channel comes
// from the settings quicksdk.channelType, quicksdk.parentChannelType and quicksdk.cpsChannel.
package com.quicksdk;

import android.app.Activity;
import android.provider.Settings;

public class Extend {

    /** callFunction's type for the CPS channel. */
    public static final int FUNC_CPS_CHANNEL = 0;

    private static final Extend INSTANCE = new Extend();

    public static Extend getInstance() {
        return INSTANCE;
    }

    public int getChannelType() {
        return Integer.getInteger("quicksdk.channelType", 0);
    }

    public int getParentChannelType() {
        return Integer.getInteger("quicksdk.parentChannelType", 0);
    }

    public String callFunction(Activity activity, int funcType) {
        return funcType == FUNC_CPS_CHANNEL ? System.getProperty("quicksdk.cpsChannel", "") : null;
    }

    public String getDeviceID(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
