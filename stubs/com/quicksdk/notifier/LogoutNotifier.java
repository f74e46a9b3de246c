// Stand-in for the QuickSDK channel SDK's logout answer.
package com.quicksdk.notifier;

public interface LogoutNotifier {

    void onSuccess();

    void onFailed(String message, String trace);
}
