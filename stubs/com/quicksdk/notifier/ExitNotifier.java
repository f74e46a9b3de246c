// Stand-in for the QuickSDK channel SDK's exit answer.
package com.quicksdk.notifier;

public interface ExitNotifier {

    void onSuccess();

    void onFailed(String message, String trace);
}
