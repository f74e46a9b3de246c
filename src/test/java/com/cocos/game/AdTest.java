package com.cocos.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @Test
    public void showAdReportsTheRewardOrAnEarlyClose() throws Exception {
        System.setProperty("quicksdk.channelType", "5");
        Script.launch();
        assertEquals(1, Script.sent(Script.fire("showAd", ""), "ShowVideoAds").getInt("state"));

        System.setProperty("anythink.closeBeforeReward", "true");
        assertEquals(2, Script.sent(Script.fire("showAd", ""), "ShowVideoAds").getInt("state"));
    }
}
