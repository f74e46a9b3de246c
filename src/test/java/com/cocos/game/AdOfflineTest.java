package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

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
        shadowOf((ConnectivityManager) launch.get().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertEquals(0, Script.sent(Script.during(launch::setup), "ShowVideoAds").getInt("state"));

        assertEquals("", Script.during(AndroidBridge::InitAd));
        assertEquals("", Script.during(Script::launch));

        assertEquals(0, Script.sent(Script.fire("showAd", ""), "ShowVideoAds").getInt("state"));
        assertFalse(AndroidBridge.mRewardVideoAd.isAdReady());
    }
}
