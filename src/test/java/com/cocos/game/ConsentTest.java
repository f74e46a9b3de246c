package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    private static AlertDialog launchShowsConsent(String channel) {
        System.setProperty("quicksdk.channelType", channel);
        int shown = ShadowDialog.getShownDialogs().size();
        Script.launch();
        assertEquals(channel, shown + 1, ShadowDialog.getShownDialogs().size());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void agreeingStoresConsentAndStartsBothSdks() throws Exception {
        for (String channel : new String[] {"17", "28900", "0"}) {
            launchShowsConsent(channel);
            assertEquals(channel, 0, Script.sent(Script.fire("login", ""), "login").getInt("state"));
            assertNull(channel, AndroidBridge.mRewardVideoAd);
        }

        Script.during(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        assertTrue(AndroidBridge._act.getSharedPreferences("quicksdk_hb_privacy", Context.MODE_PRIVATE)
                .getBoolean("agreed", false));
        assertEquals(1, Script.sent(Script.fire("login", ""), "login").getInt("state"));
        assertTrue(AndroidBridge.mRewardVideoAd.isAdReady());

        int shown = ShadowDialog.getShownDialogs().size();
        Script.launch();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refusingEndsTheProcess() {
        AlertDialog consent = launchShowsConsent("0");
        assertEquals(Integer.valueOf(0),
                Script.exitStatus(() -> consent.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()));
        assertNull(AndroidBridge.mRewardVideoAd);
    }
}
