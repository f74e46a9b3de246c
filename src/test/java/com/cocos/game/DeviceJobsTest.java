package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    private AppActivity activity;

    @Before
    public void launch() {
        System.setProperty("quicksdk.channelType", "5");
        activity = Script.launch();
    }

    @Test
    public void copyBoardPutsTheTextOnTheClipboard() {
        Script.fire("copyBoard", "invite-42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void clickWechatKFLogsTheThreeValuesOrTheMissingOne() {
        Script.fire("clickWechatKF", "{\"appId\":\"wx1\",\"corpId\":\"corp2\",\"url\":\"https://kf/3\"}");
        assertTrue(Script.logged("AndroidBridge", "-------------------appId: wx1, corpId: corp2, url:https://kf/3"));

        Script.fire("clickWechatKF", "{\"appId\":\"wx9\",\"url\":\"https://kf/9\"}");
        assertTrue(Script.logged("AndroidBridge", "-------------------roleId Error:No value for corpId"));
        assertFalse(Script.logged("AndroidBridge", "-------------------appId: wx9, corpId: null, url:https://kf/9"));
    }

    @Test
    public void clearWelcomeImageLogs() {
        Script.fire("clearWelcomeImage", "");
        assertTrue(Script.logged("AndroidBridge", "@JAVA: here is the argument transport in clearWelcomeImage1"));
    }

    @Test
    public void isCheckNetFollowsTheConnectedNetworks() {
        assertTrue(AndroidBridge.isCheckNet());
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
            shadowOf(connectivity).setNetworkInfo(network.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, network.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
        }
        assertFalse(AndroidBridge.isCheckNet());
    }

    @Test
    public void cancleSubscribeOpensTheSubscriptionPage() {
        AndroidBridge.CancleSubscribe();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", intent.getDataString());
    }
}
