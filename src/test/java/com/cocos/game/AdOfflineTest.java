package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdOfflineTest {

    @Test
    public void aFailedLoadSendsStateZeroAndTheAdStartsOncePerProcess() throws Exception {
        System.setProperty("quicksdk.channelType", "5");
        ActivityController<AppActivity> launch = Robolectric.buildActivity(AppActivity.class);
        ConnectivityManager connectivity = (ConnectivityManager) launch.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(0, Script.sent(Script.during(launch::setup), "ShowVideoAds").getInt("state"));

        assertEquals("", Script.during(AndroidBridge::InitAd));
        assertEquals("", Script.during(Script::launch));

        assertEquals(0, Script.sent(Script.fire("showAd", ""), "ShowVideoAds").getInt("state"));
        assertFalse(AndroidBridge.mRewardVideoAd.isAdReady());

        // Back online, a show request waits for the ad to load and then plays it.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        assertEquals(1, Script.sent(Script.fire("showAd", ""), "ShowVideoAds").getInt("state"));
    }
}
