// Stand-in for the QuickSDK channel SDK (sign-in and billing are not rebuilt here): logs in a guest
// with a uid and token of its own, and keeps the role that the game reports.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {

    private static final User INSTANCE = new User();

    private GameRoleInfo gameRoleInfo;
    private boolean roleFlag;

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        if (!Sdk.getInstance().started) {
            QuickSDK.getInstance().getLoginNotifier().onFailed("login before init", "");
            return;
        }
        UserInfo info = new UserInfo();
        info.setUID("guest-" + UUID.randomUUID());
        info.setToken(UUID.randomUUID().toString());
        QuickSDK.getInstance().getLoginNotifier().onSuccess(info);
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean flag) {
        gameRoleInfo = roleInfo;
        roleFlag = flag;
    }

    public GameRoleInfo getGameRoleInfo() {
        return gameRoleInfo;
    }

    public boolean getRoleFlag() {
        return roleFlag;
    }
}
