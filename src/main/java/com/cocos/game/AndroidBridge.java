/*
 * Connects the Cocos script layer to the QuickSDK channel SDK (login, account switch, payment,
 * role reports, exit) and to the ATSDK reward-video ad library. Init registers script event
 * listeners that route calls such as login, pay, SubRoleInfo and showAd to static methods, and
 * registers QuickSDK notifiers whose outcomes return to script through sendCmdCall as a JSON
 * string with cmd, state and sometimes data, dispatched on the game thread. All state is static:
 * the activity and bridge wrapper stored by Init must be set before the other methods run, and the
 * ad flags carry load, pending-show and reward status between ad listener callbacks. Work that
 * touches SDK UI is posted to the activity's UI thread.
 */
package com.cocos.game;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.JsbBridgeWrapper;
import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidBridge {

    /**
     * Stored by Init; methods that use it throw NullPointerException if called before Init.
     */
    static CocosActivity _act = null;
    /**
     * Used by both sendCmdCall overloads to dispatch replies to script; stored by Init.
     */
    static JsbBridgeWrapper jbw = null;
    /**
     * SharedPreferences file and boolean key recording that the privacy dialog was accepted; only
     * acceptance writes it, so until then the gated channels show the dialog at each start.
     */
    private static final String PRIVACY_PREF = "quicksdk_hb_privacy";
    private static final String PRIVACY_AGREED_KEY = "agreed";

    /**
     * Used as the cmd and script event name of replies, so the script gets login and payment
     * results under the same names it sent its requests with.
     */
    public static final String EventLogin = "login";
    public static final String EventPay = "pay";

    /**
     * Reply cmd for ad outcomes: state 1 is closed after a reward, 2 is closed without one, 0 is a
     * reported load failure.
     */
    public static final String ShowVideoAds = "ShowVideoAds";

    /**
     * One ad object for the placement below, created in InitAd and reused for each load and show.
     */
    static ATRewardVideoAd mRewardVideoAd = null;
    static String video_pid = "YOUR_REWARD_VIDEO_PLACEMENT_ID";

    /**
     * Set at the start of InitAd so any later call returns before initializing the ad SDK or
     * loading again.
     */
    private static boolean isInitAd = false;
    /**
     * Cleared by ShowAd, set by onReward, and read when the ad closes to choose state 1 or 2.
     */
    private static boolean isReward = false;
    // A ShowAd call waits for its load; the preload at play start answers no ShowAd call.
    private static boolean isShowPending = false;
    /**
     * True from the play-start preload until that load succeeds or fails, so the failure handler
     * can tell it apart from a load the script asked for.
     */
    private static boolean isPreload = false;

    public static void Init(CocosActivity paramActivity) {
        _act = paramActivity;
        jbw = JsbBridgeWrapper.getInstance();

        // Each listener receives the string the script sent with the event; login, showAd,
        // getChannelCode, exitGame and clearWelcomeImage ignore it.
        jbw.addScriptEventListener("copyBoard", arg -> {
            Log.w("AndroidBridge", "@JAVA: here is the argument transport in copyBoard: " + arg);
            copyBoard(arg);
        });
        // 登录，监听来自js的消息
        jbw.addScriptEventListener("login", arg -> {
            Log.w("AndroidBridge", "@JAVA: here is the argument transport in login: " + arg);
            login();
        });
        // 上报角色信息，监听来自js的消息
        jbw.addScriptEventListener("SubRoleInfo", arg -> {
            Log.w("AndroidBridge", "@JAVA: here is the argument transport in SubRoleInfo: " + arg);
            SubRoleInfo(arg);
        });
        // 支付，监听来自js的消息
        jbw.addScriptEventListener("pay", arg -> {
            Log.w("AndroidBridge", "@JAVA: here is the argument transport in pay: " + arg);
            Payment(arg);
        });
        // 显示视频广告，监听来自js的消息
        jbw.addScriptEventListener("showAd", arg -> {
            Log.w("AndroidBridge", "@JAVA: here is the argument transport in showAd: " + arg);
            ShowAd();
        });
        // 获取渠道号，监听来自js的消息
        jbw.addScriptEventListener("getChannelCode", arg -> {
            Log.w("AndroidBridge", "@JAVA: here is the argument transport in getChannelCode: " + arg);
            sendGetChnnelCode();
        });
        // 微信客服，监听来自js的消息
        jbw.addScriptEventListener("clickWechatKF", arg -> {
            Log.w("AndroidBridge", "@JAVA: here is the argument transport in clickWechatKF: " + arg);
            sendWechatKF(arg);
        });
        // 关闭游戏，监听来自js的消息
        jbw.addScriptEventListener("exitGame", arg -> {
            Log.w("AndroidBridge", "@JAVA: here is the argument transport in exitGame: " + arg);
            exitGame();
        });
        // 清除启动页图片，监听来自js的消息
        jbw.addScriptEventListener("clearWelcomeImage", arg -> {
            Log.w("AndroidBridge", "@JAVA: here is the argument transport in clearWelcomeImage: " + arg);
            clearWelcomeImage();
        });


        // Init results are not forwarded to the script.
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onFailed(String s, String s1) {
            }

            @Override
            public void onSuccess() {
            }
        });
        // Cancel only logs, so the script gets no login reply; failure sends login state 0 and
        // success sends state 1 with the account data.
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            public void onCancel() {
                Log.d("AndroidBridge", "===onCancel///登录取消");
            }

            @Override
            public void onFailed(String s, String s1) {
                Log.d("AndroidBridge", "===onFailed///登录失败");

                sendCmdCall(EventLogin, 0);
            }

            @Override
            public void onSuccess(UserInfo info) {
                Log.d("AndroidBridge", "===onSuccess///登录成功");
                Log.d("AndroidBridge", info.getUID());
                try {
                    // 定义登录数据参数
                    JSONObject jsonObject = new JSONObject();
                    // account and uid both carry the QuickSDK UID.
                    jsonObject.put("account", info.getUID());
                    jsonObject.put("uid", info.getUID());
                    jsonObject.put("token", info.getToken());
                    jsonObject.put("deviceID", deviceId());
                    jsonObject.put("platform", "quicksdk_apk_hb");
                    jsonObject.put("channelcode", getChannelCode());
                    jsonObject.put("cpschannel", getChannelCodeCps());
                    Log.d("AndroidBridge", "----------------------onLoginSuccess:" + jsonObject.toString());
                    // If building the data or reading the channel values throws, the catch below
                    // only logs it and the script receives no login reply.
                    sendCmdCall(EventLogin, 1, jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("AndroidBridge", "----------------------onLoginSuccess:" + e.toString());
                }
            }
        });
        // Logout success and account-switch success both send J2TLogout with state 1, so the
        // script sees one event for both, and the new UserInfo from a switch is not sent.
        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onFailed(String s, String s1) {
                Log.d("AndroidBridge", "===onFailed//注销失败，不做处理");
            }

            @Override
            public void onSuccess() {
                Log.d("AndroidBridge", "===onSuccess///登出/切换账号成功/注销成功");
                sendCmdCall("J2TLogout", 1);
            }
        });
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onCancel() {
                Log.d("AndroidBridge", "===onCancel//切换账号取消");
            }

            @Override
            public void onFailed(String s, String s1) {
                Log.d("AndroidBridge", "===onFailed//切换账号失败");
            }

            @Override
            public void onSuccess(UserInfo info) {
                Log.d("AndroidBridge", "===onSuccess///切换账号成功的回调，返回新账号的userInfo");
                Log.d("AndroidBridge", info.getUID());
                sendCmdCall("J2TLogout", 1);
            }
        });
        // Cancel only logs; failure sends pay state 0 and success state 1, and the order IDs are
        // not passed to the script.
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onCancel(String s) {
                Log.d("AndroidBridge", "支付取消=" + s);
            }

            @Override
            public void onFailed(String s, String s1, String s2) {
                Log.d("AndroidBridge", "支付失败=cpOrderID=" + s);
                Log.d("AndroidBridge", "支付失败=message=" + s1);
                Log.d("AndroidBridge", "支付失败=trace=" + s2);
                sendCmdCall(EventPay , 0);
            }

            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                Log.d("AndroidBridge", "支付成功=sdkOrderID=" + sdkOrderID);
                Log.d("AndroidBridge", "支付成功=cpOrderID=" + cpOrderID);
                Log.d("AndroidBridge", "支付成功=extrasParams=" + extrasParams);
                sendCmdCall(EventPay , 1);
            }
        });
        // On confirmed exit the process is killed; a failed exit is ignored and the game keeps
        // running.
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            @Override
            public void onFailed(String s, String s1) {
            }
        });

        // For channel codes 0, 17 and 28900 SDK start waits for privacy consent; any other code
        // starts both SDKs at once. Example: code 17 with no stored consent goes to
        // showPrivacyDialog, and initQuickSdk and InitAd run only from its accept callback.
        int code = getChannelCode();
        if (code == 0 || code == 17 || code == 28900)
        {
            if (isPrivacyAgreed()) {
                initQuickSdk();
                InitAd();
            } else {
                showPrivacyDialog();
            }
        }
        else
        {
            initQuickSdk();
            InitAd();
        }
    }

    /**
     * Returns false when the key was never written, which is the first-launch case.
     */
    private static boolean isPrivacyAgreed() {
        return _act.getSharedPreferences(PRIVACY_PREF, Context.MODE_PRIVATE)
                .getBoolean(PRIVACY_AGREED_KEY, false);
    }

    /**
     * apply() writes asynchronously, but reads from the same preferences object see the new value
     * at once.
     */
    private static void setPrivacyAgreed(boolean agreed) {
        _act.getSharedPreferences(PRIVACY_PREF, Context.MODE_PRIVATE)
                .edit().putBoolean(PRIVACY_AGREED_KEY, agreed).apply();
    }

    /**
     * Posted to the UI thread because the SDK shows a dialog. Refusing ends the process; accepting
     * stores consent and then starts QuickSDK and the ads in the same order as Init's direct path.
     */
    private static void showPrivacyDialog() {
        _act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Sdk.getInstance().showPrivace(_act, new BaseCallBack() {
                    @Override
                    public void onFailed(Object... objects) {
                        Log.d("AndroidBridge", "===showPrivace///拒绝隐私协议");
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }

                    @Override
                    public void onSuccess(Object... objects) {
                        Log.d("AndroidBridge", "===showPrivace///同意隐私协议");
                        setPrivacyAgreed(true);
                        initQuickSdk();
                        InitAd();
                    }
                });
            }
        });
    }

    /**
     * Runs after Init has set the notifiers, so the init outcome reaches the InitNotifier
     * registered there.
     */
    private static void initQuickSdk() {
        Sdk.getInstance().init(_act, "YOUR_QUICKSDK_PRODUCT_CODE", "YOUR_QUICKSDK_PRODUCT_KEY");
    }


    /**
     * The flag is set before any SDK call so a second call returns even if this one is still
     * running. The listener is attached before the first load so its result reaches the callbacks.
     */
    public static void InitAd() {
        if (isInitAd) {
            return;
        }
        isInitAd = true;
        ATSDK.init(_act, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY");
        ATSDK.start();
        ATSDK.setNetworkLogDebug(true);

        // Keeps an existing ad object instead of creating a second one for the same placement.
        if (mRewardVideoAd == null) {
            mRewardVideoAd = new ATRewardVideoAd(_act, video_pid);
        }
        setAdListener();
        mRewardVideoAd.load();
    }

    /**
     * Replaces any listener already on the ad object; it does nothing but log an error if InitAd
     * has not created the object yet.
     */
    public static void setAdListener() {

        if (null == mRewardVideoAd) {
            Log.e("AndroidBridge", "setAdListener: mRewardVideoAd is null");
            return;
        }

        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onReward(ATAdInfo entity) {
                isReward = true;
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                isPreload = true;
                mRewardVideoAd.load();
            }
            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                // 视频播放结束
            }
            @Override
            public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {
                // 播放出错
                Log.e("AndroidBridge", "onRewardedVideoAdPlayFailed:" + errorCode.getFullErrorInfo());
            }
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                // 视频播放关闭
                _act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.w("AndroidBridge", "onRewardedVideoAdClosed");
                        if (isReward)
                        {
                            sendCmdCall(ShowVideoAds, 1);
                        }
                        else
                        {
                            sendCmdCall(ShowVideoAds, 2);
                        }
                    }
                });
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) { }

            @Override
            public void onRewardedVideoAdLoaded() {
                Log.e("AndroidBridge", "onRewardedVideoAdLoaded:广告加载成功");
                isPreload = false;
                if (isShowPending) {
                    isShowPending = false;
                    mRewardVideoAd.show(_act);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError errorCode) {
                // This fires for any failed load: the first one in InitAd, the preload at play
                // start, and the one in ShowAd. A failed preload is not sent to the script unless
                // a ShowAd call is waiting.
                Log.e("AndroidBridge", "onRewardedVideoAdFailed:" + errorCode.getFullErrorInfo());
                // Traces: a preload fails with no ShowAd waiting, isShowPending false and
                // isPreload true, so nothing is sent; a ShowAd load fails with isShowPending true,
                // so state 0 is sent; the first load from InitAd fails with both flags false, so
                // state 0 is also sent then.
                if (isShowPending || !isPreload) {
                    sendCmdCall(ShowVideoAds, 0);
                }
                // Both flags are reset so the next load starts from a known state whatever this
                // load was.
                isShowPending = false;
                isPreload = false;
            }
        });
    }


    /**
     * Returns an empty string; toLogin puts it in the token field.
     */
    static public String getToken() {
        return "";
    }

    /**
     * Read by the privacy gate in Init and sent to script as channelcode in login and channel-code
     * replies.
     */
    static public int getChannelCode() {
        return Extend.getInstance().getChannelType();
    }

    static public int getParentChannelCode() {
        return Extend.getInstance().getParentChannelType();
    }

    /**
     * The value of Extend.callFunction for function id 0, sent to script as cpschannel.
     */
    static public String getChannelCodeCps() {
        String code = Extend.getInstance().callFunction(_act, 0);
        Log.d("AndroidBridge", "-------------------CodeCps:" + code);
        return code;
    }

    public static String deviceId() {
        return Extend.getInstance().getDeviceID(_act);
    }

    /**
     * Parsing runs on the UI thread. Each key read below is required: a missing key or a
     * non-numeric amount or count throws JSONException, which is only logged, so no payment starts
     * and the script gets no pay reply.
     */
    public static void Payment(String payinfo) {
        _act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.v("AppActivity", "-----------------Payment:" + payinfo);

                    JSONObject jsonObject = new JSONObject(payinfo);

                    String _roleId = jsonObject.getString("roleId");
                    String _roleName = jsonObject.getString("roleName");
                    String _roleLevel = jsonObject.getString("roleLevel");
                    // 只校验字段存在，值不使用
                    jsonObject.getLong("rolePower");
                    String _service = jsonObject.getString("service");
                    String _serverName = jsonObject.getString("serverName");
                    String _createTime = jsonObject.getString("createTime");
                    String _gold = jsonObject.getString("balance");
                    String _vip = jsonObject.getString("vip");
                    String _partyName = jsonObject.getString("partyName");
                    String _notify_url = jsonObject.getString("notifyurl");

                    // amount goes to the order as both amount and price while count is set
                    // separately; for example amount 6 and count 1 give amount 6 and price 6.
                    int _amount = jsonObject.getInt("amount");
                    String _goodsName = jsonObject.getString("goodsName");
                    String _goodsDesc = jsonObject.getString("goodsdesc");
                    String _goodsId = jsonObject.getString("goodsId");
                    String _orderId = jsonObject.getString("orderId");
                    String _extra = jsonObject.getString("extrasParams");
                    int _goodsNum = jsonObject.getInt("count");

                    // Only used in the log below; goodsName "3_3" or "3_4" gives 2, any other name
                    // such as "1_1" gives 1.
                    int goodsType = _goodsName.equals("3_3") || _goodsName.equals("3_4")? 2 : 1;

                    GameRoleInfo gameRoleInfo = new GameRoleInfo();
                    gameRoleInfo.setServerID(_service);
                    gameRoleInfo.setServerName(_serverName);
                    gameRoleInfo.setGameRoleName(_roleName);
                    gameRoleInfo.setGameRoleID(_roleId);
                    gameRoleInfo.setRoleCreateTime(_createTime);
                    gameRoleInfo.setGameUserLevel(_roleLevel);
                    gameRoleInfo.setVipLevel(_vip);
                    gameRoleInfo.setGameBalance(_gold);
                    gameRoleInfo.setPartyName(_partyName);

                    OrderInfo orderInfo = new OrderInfo();
                    orderInfo.setCpOrderID(_orderId);
                    orderInfo.setGoodsName(_goodsName);
                    orderInfo.setCount(_goodsNum);
                    orderInfo.setAmount(_amount);
                    orderInfo.setGoodsID(_goodsId);
                    orderInfo.setGoodsDesc(_goodsDesc);
                    orderInfo.setPrice(_amount);
                    orderInfo.setExtrasParams(_extra);
                    orderInfo.setCallbackUrl(_notify_url);

                    // The result comes back through the PayNotifier set in Init, not from this
                    // call.
                    Payment.getInstance().pay(_act, orderInfo, gameRoleInfo);

                    Log.d("AndroidBridge", "-------------------money: " + _amount + ", goodsName: " + _goodsName
                            + ", goodsDesc:" + _goodsDesc + ",goodsId:" + _goodsId + ",orderId:" + _orderId + ", goodsType:" + goodsType);


                } catch (JSONException e) {
                    Log.d("AndroidBridge", "-------------------payment Error:" + e.getMessage());
                }
            }
        });
    }

    /**
     * Run on the UI thread because the SDK shows its login screen; the result comes back through
     * the LoginNotifier set in Init.
     */
    public static void login() {
        _act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User.getInstance().login(_act);
            }
        });
    }

    /**
     * Reports role data to QuickSDK. All keys read below are required; a missing one is logged and
     * nothing is reported.
     */
    public static void SubRoleInfo(String roleinfo) {
        _act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(roleinfo);

                    String roleId = jsonObject.getString("roleId");
                    String roleName = jsonObject.getString("roleName");
                    String roleLevel = jsonObject.getString("roleLevel");
                    String service = jsonObject.getString("service");
                    String serverName = jsonObject.getString("serverName");
                    String createTime = jsonObject.getString("createTime");
                    String gold = jsonObject.getString("balance");
                    String vip = jsonObject.getString("vip");
                    String partyName = jsonObject.getString("partyName");
                    // 只校验字段存在，值不使用
                    jsonObject.getString("userid");
                    String partyId = jsonObject.getString("partyId");

                    String roleGender = jsonObject.getString("roleGender");
                    String rolePower = jsonObject.getString("rolePower");
                    String partyRoleId = jsonObject.getString("partyRoleId");
                    String partyRoleName = jsonObject.getString("partyRoleName");
                    String professionId = jsonObject.getString("professionId");
                    String profession = jsonObject.getString("profession");

                    int dataType = jsonObject.getInt("dataType");

                    GameRoleInfo gameRoleInfo = new GameRoleInfo();
                    gameRoleInfo.setServerID(service);
                    gameRoleInfo.setServerName(serverName);
                    gameRoleInfo.setGameRoleName(roleName);
                    gameRoleInfo.setGameRoleID(roleId);
                    gameRoleInfo.setGameBalance(gold);
                    gameRoleInfo.setVipLevel(vip);
                    gameRoleInfo.setGameUserLevel(roleLevel);
                    gameRoleInfo.setPartyName(partyName);
                    gameRoleInfo.setRoleCreateTime(createTime);
                    gameRoleInfo.setPartyId(partyId);
                    gameRoleInfo.setGameRoleGender(roleGender);
                    gameRoleInfo.setGameRolePower(rolePower);
                    gameRoleInfo.setPartyRoleId(partyRoleId);
                    gameRoleInfo.setPartyRoleName(partyRoleName);
                    gameRoleInfo.setProfessionId(professionId);
                    gameRoleInfo.setProfession(profession);
                    // The friend list is a fixed text, not taken from the script's data.
                    gameRoleInfo.setFriendlist("无");//设置好友关系

                    // dataType 1 passes true, 2 and 3 pass false, and any other value reports
                    // nothing though the log line below still runs.
                    if (dataType == 1) { //进入游戏时
                        User.getInstance().setGameRoleInfo(_act, gameRoleInfo, true);
                    }
                    else if (dataType == 2) { //创建角色时
                        User.getInstance().setGameRoleInfo(_act, gameRoleInfo, false);
                    }
                    else if (dataType == 3) {
                        User.getInstance().setGameRoleInfo(_act, gameRoleInfo, false);
                    }

                    Log.d("AndroidBridge", "-------------------roleId: " + roleId + ", roleName: " + roleName
                            + ", roleLevel:" + roleLevel + ",serverId:" + service + ", serverName:" + serverName + ",dataType:" + dataType);


                } catch (JSONException e) {
                    Log.d("AndroidBridge", "-------------------roleId Error:" + e.getMessage());
                }
            }
        });
    }

    public static void clearWelcomeImage() {
        Log.w("AndroidBridge", "@JAVA: here is the argument transport in clearWelcomeImage1");
    }

    /**
     * Returns true as soon as any network reports CONNECTED; it returns false when there is no
     * ConnectivityManager, no network list, or no connected network.
     */
    static public boolean isCheckNet() {
        showTip("checkNet");
        ConnectivityManager connectivityManager = (ConnectivityManager)
                _act.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            Log.w("AndroidBridge", "isCheckNet false");
            return false;
        }
        NetworkInfo[] temp_info = connectivityManager.getAllNetworkInfo();
        if (temp_info != null) {
            for(int i = 0; i < temp_info.length; i++){
                if (temp_info[i].getState() == android.net.NetworkInfo.State.CONNECTED) {
                    Log.w("AndroidBridge", "isCheckNet true");
                    return true;
                }
            }
        }else{
            Log.w("AndroidBridge", "isCheckNet NetworkInfo null");
        }
        Log.w("AndroidBridge", "isCheckNet fanal false");
        return false;
    }

    private static void toLogin() {
        try {
            // 定义登录数据参数
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", "");
            jsonObject.put("token", getToken());
            jsonObject.put("deviceID", deviceId());
            jsonObject.put("platform", "zhanhuo_apk");
            jsonObject.put("channelcode", getChannelCode());
            Log.d("AppActivity", "----------------------onLoginSuccess:" + jsonObject.toString());
            sendCmdCall(EventLogin, 1, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("AppActivity", "----------------------onLoginSuccess:" + e.toString());
        }
    }



    /**
     * Puts the script's text on the clipboard as plain text on the UI thread; any failure is only
     * logged.
     */
    static public void copyBoard(String _key){
        _act.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    Log.w("AndroidBridge", "copy clip baord:"+_key);
                    ClipboardManager cmb = (ClipboardManager) _act.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("txt id", _key);
                    cmb.setPrimaryClip(clipData);

                } catch (Exception e) {
                    Log.w("AndroidBridge", "err:"+e.toString());
                }
            }
        });
    }

    static private void showTip(String _str){
    }


    String checkPhoneNum(){
        return "";
    }

    /**
     * Opens the address below with ACTION_VIEW; startActivity throws ActivityNotFoundException if
     * no app can handle it.
     */
    static public void CancleSubscribe() {
        _act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.w("AndroidBridge", "-------------------- CancleSubscribe ");
                Intent intent = new Intent();
                intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                intent.setAction(Intent.ACTION_VIEW);
                _act.startActivity(intent);
            }
        });
    }

    /**
     * isReward is cleared before the UI-thread work, so a reward from an earlier ad cannot mark
     * this one as rewarded.
     */
    public static void ShowAd() {
        isReward = false;
        //跳转到激励视频界面
        _act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.w("AndroidBridge", "-------------------- show Ad ");

                // Marks entry into the ad scenario for the placement before deciding whether to
                // show or load.
                ATRewardVideoAd.entryAdScenario(video_pid, "null");

                // A ready ad is shown at once and isShowPending stays false; otherwise the show
                // waits for the load below.
                if (mRewardVideoAd.isAdReady()) {
                    mRewardVideoAd.show(_act);
                } else {
                    // Loading is asynchronous: onRewardedVideoAdLoaded shows the ad.
                    isShowPending = true;
                    mRewardVideoAd.load();
                }
            }
        });
    }

    /**
     * 给js发送消息
     * @param cmd
     * @param state
     */
    public static void sendCmdCall(String cmd, Number state) {
        // The JSON is built on the caller's thread and dispatched on the game thread under the
        // event named cmd. Example: sendCmdCall("pay", 1) dispatches event "pay" with
        // {"cmd":"pay","state":1}.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmd", cmd);
            jsonObject.put("state", state);
            Log.w("AndroidBridge", "sendCmd:" + jsonObject.toString());
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    jbw.dispatchEventToScript(cmd, jsonObject.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 给js发送消息
     * @param cmd
     * @param state
     * @param dat
     */
    public static void sendCmdCall(String cmd, Number state, JSONObject dat) throws JSONException {
        // Same as the two-argument form, with dat nested under "data"; errors are caught and
        // printed here, so callers never see the declared JSONException.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmd", cmd);
            jsonObject.put("state", state);
            jsonObject.put("data", dat);
            Log.w("AndroidBridge", "sendCmd:" + jsonObject.toString());
            Log.w("AndroidBridge", "sendCmd:" + "nativeBridge.nativeCallJs(" + jsonObject.toString() + ")");
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    jbw.dispatchEventToScript(cmd, jsonObject.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replies under J2TgetChannelCode with state 1 and both channel values; the values are read on
     * the UI thread and the reply goes out on the game thread.
     */
    public static void sendGetChnnelCode() {
        _act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("channelcode", getChannelCode());
                    jsonObject.put("cpschannel", getChannelCodeCps());
                    Log.d("AppActivity", "----------------------sendGetChnnelCode:" +
                            jsonObject.toString());
                    sendCmdCall("J2TgetChannelCode", 1, jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("AppActivity", "----------------------sendGetChnnelCode:" + e.toString());
                }
            }
        });
    }

    /**
     * Reads appId, corpId and url from the script's JSON and logs them; a missing key is logged
     * and the rest is skipped.
     */
    public static void sendWechatKF(String kf) {
        _act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(kf);

                    String appId = jsonObject.getString("appId");
                    String corpId = jsonObject.getString("corpId");
                    String url = jsonObject.getString("url");

                    Log.d("AndroidBridge", "-------------------appId: " + appId + ", corpId: "
                            + corpId + ", url:" + url);


                } catch (JSONException e) {
                    Log.d("AndroidBridge", "-------------------roleId Error:" + e.getMessage());
                }
            }
        });
    }

    /**
     * If QuickSDK shows its own exit dialog, exit is called directly; otherwise a local confirm
     * dialog calls exit on confirm and simply closes on cancel. The process ends in the
     * ExitNotifier set in Init.
     */
    public static void exitGame() {
        _act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("AndroidBridge", "===WFExitCallback///onBackPressed");
                if (QuickSDK.getInstance().isShowExitDialog()) {
                    Sdk.getInstance().exit(_act);
                } else {
                    new AlertDialog.Builder(_act).setTitle("退出").setMessage("是否退出游戏?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Sdk.getInstance().exit(_act);
                                }
                            })
                            .setNegativeButton("取消", null).show();
                }
            }
        });
    }
}
