// Stand-in for the TopOn (AnyThink) ad SDK's rewarded video (no ad is fetched or shown here): an
// ad loads when the SDK has started and a network is connected, and plays through its callbacks.
// As in the SDK, load() returns at once and its callback comes later, on the main thread.
// Setting anythink.closeBeforeReward: the viewer closes the ad before the reward.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {

    private final Context context;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        boolean started = ATSDK.isStarted();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                listener.onRewardedVideoAdFailed(new AdError("load: the SDK has not started"));
            } else if (network == null || !network.isConnected()) {
                listener.onRewardedVideoAdFailed(new AdError("load: no network connected"));
            } else {
                ready = true;
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ATAdInfo info = new ATAdInfo();
        if (!ready) {
            listener.onRewardedVideoAdPlayFailed(new AdError("show: no ad is ready"), info);
            return;
        }
        ready = false;
        listener.onRewardedVideoAdPlayStart(info);
        if (!Boolean.getBoolean("anythink.closeBeforeReward")) {
            listener.onReward(info);
            listener.onRewardedVideoAdPlayEnd(info);
        }
        listener.onRewardedVideoAdClosed(info);
    }
}
