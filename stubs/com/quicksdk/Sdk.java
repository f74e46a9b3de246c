// Stand-in for the QuickSDK channel SDK (sign-in and billing are not rebuilt here): start-up, the
// consent dialog and exit.
package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;

public class Sdk {

    private static final Sdk INSTANCE = new Sdk();

    /** Set by init; User.login fails before it. */
    boolean started;

    public static Sdk getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String productCode, String productKey) {
        started = true;
        QuickSDK.getInstance().getInitNotifier().onSuccess();
    }

    /** Asks for consent to the privacy policy: agreeing answers onSuccess, refusing onFailed. */
    public void showPrivace(Activity activity, BaseCallBack callBack) {
        new AlertDialog.Builder(activity).setTitle("隐私协议").setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> callBack.onSuccess())
                .setNegativeButton("拒绝", (dialog, which) -> callBack.onFailed())
                .show();
    }

    public void exit(Activity activity) {
        QuickSDK.getInstance().getExitNotifier().onSuccess();
    }
}
