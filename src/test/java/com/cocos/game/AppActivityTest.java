package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launchRegistersEveryScriptEventAndStartsBothSdks() throws Exception {
        System.setProperty("quicksdk.channelType", "5");
        Script.launch();

        String[] events = {"copyBoard", "login", "SubRoleInfo", "pay", "showAd", "getChannelCode",
                "clickWechatKF", "exitGame", "clearWelcomeImage"};
        StringBuilder replies = new StringBuilder();
        for (String event : events) {
            replies.append(Script.fire(event, "{}"));
            assertTrue(event, Script.logged("AndroidBridge",
                    "@JAVA: here is the argument transport in " + event + ": {}"));
        }
        // The channel SDK logs in only once started; the ad plays only once its SDK started.
        assertEquals(1, Script.sent(replies.toString(), "login").getInt("state"));
        assertEquals(1, Script.sent(replies.toString(), "ShowVideoAds").getInt("state"));
    }
}
