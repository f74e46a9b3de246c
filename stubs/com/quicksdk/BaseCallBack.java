// Stand-in for the QuickSDK channel SDK (sign-in and billing are not rebuilt here): a callback's answer.
package com.quicksdk;

public interface BaseCallBack {

    void onSuccess(Object... objects);

    void onFailed(Object... objects);
}
