package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.provider.Settings;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChannelJobsTest {
    private static final String ROLE = "\"roleId\":\"r7\",\"roleName\":\"Hero\",\"roleLevel\":\"12\",\"service\":\"s3\","
            + "\"serverName\":\"East\",\"createTime\":\"1700000000\",\"balance\":\"50\",\"vip\":\"2\",\"partyName\":\"Guild\"";

    private AppActivity activity;

    @Before
    public void launch() {
        System.setProperty("quicksdk.channelType", "5");
        System.setProperty("quicksdk.cpsChannel", "cps-9");
        System.clearProperty("quicksdk.showExitDialog");
        activity = Script.launch();
    }

    @Test
    public void loginSendsTheSdkUserToTheScript() throws Exception {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
        JSONObject reply = Script.sent(Script.fire("login", ""), "login");
        assertEquals(1, reply.getInt("state"));
        JSONObject data = reply.getJSONObject("data");
        assertTrue(data.getString("uid").length() > 0);
        assertEquals(data.getString("uid"), data.getString("account"));
        assertTrue(data.getString("token").length() > 0);
        assertEquals("dev-1", data.getString("deviceID"));
        assertEquals("quicksdk_apk_hb", data.getString("platform"));
        assertEquals(5, data.getInt("channelcode"));
        assertEquals("cps-9", data.getString("cpschannel"));
    }

    @Test
    public void subRoleInfoReportsTheRoleByDataType() {
        String role = "{" + ROLE + ",\"userid\":\"u1\",\"partyId\":\"p1\",\"roleGender\":\"f\",\"rolePower\":\"900\","
                + "\"partyRoleId\":\"pr\",\"partyRoleName\":\"Lead\",\"professionId\":\"4\",\"profession\":\"Mage\",\"dataType\":";
        for (int dataType = 1; dataType <= 3; dataType++) {
            GameRoleInfo before = User.getInstance().getGameRoleInfo();
            Script.fire("SubRoleInfo", role + dataType + "}");
            assertNotSame(before, User.getInstance().getGameRoleInfo());
            assertEquals("r7", User.getInstance().getGameRoleInfo().getGameRoleID());
            assertEquals(dataType == 1, User.getInstance().getRoleFlag());
        }

        GameRoleInfo reported = User.getInstance().getGameRoleInfo();
        Script.fire("SubRoleInfo", role + "4}");
        Script.fire("SubRoleInfo", role.replace("\"userid\":\"u1\",", "") + "1}");
        assertSame(reported, User.getInstance().getGameRoleInfo());
    }

    @Test
    public void payHandsTheOrderToTheSdkAndSendsItsAnswer() throws Exception {
        String pay = "{" + ROLE + ",\"rolePower\":900,\"notifyurl\":\"https://cb/pay\",\"amount\":6,"
                + "\"goodsName\":\"Gems\",\"goodsdesc\":\"60 gems\",\"goodsId\":\"g60\",\"orderId\":\"o-1\","
                + "\"extrasParams\":\"x\",\"count\":60}";
        assertEquals(0, Script.sent(Script.fire("pay", pay), "pay").getInt("state"));
        OrderInfo order = Payment.getInstance().getOrderInfo();
        assertEquals(6, order.getAmount(), 0);
        assertEquals(6, order.getPrice(), 0);
        assertEquals(60, order.getCount());
        assertEquals("Gems", order.getGoodsName());
        assertEquals("60 gems", order.getGoodsDesc());
        assertEquals("g60", order.getGoodsID());
        assertEquals("o-1", order.getCpOrderID());
        assertEquals("x", order.getExtrasParams());
        assertEquals("https://cb/pay", order.getCallbackUrl());
        assertEquals("r7", Payment.getInstance().getGameRoleInfo().getGameRoleID());
        assertEquals("s3", Payment.getInstance().getGameRoleInfo().getServerID());

        String paid = Script.during(() -> QuickSDK.getInstance().getPayNotifier().onSuccess("sdk-1", "o-1", "x"));
        assertEquals(1, Script.sent(paid, "pay").getInt("state"));

        assertEquals("", Script.fire("pay", pay.replace("\"goodsId\":\"g60\",", "")));
        assertSame(order, Payment.getInstance().getOrderInfo());
    }

    @Test
    public void getChannelCodeSendsChannelAndCpsChannel() throws Exception {
        JSONObject reply = Script.sent(Script.fire("getChannelCode", ""), "J2TgetChannelCode");
        assertEquals(1, reply.getInt("state"));
        assertEquals(5, reply.getJSONObject("data").getInt("channelcode"));
        assertEquals("cps-9", reply.getJSONObject("data").getString("cpschannel"));
    }

    @Test
    public void logoutAndAccountSwitchSendJ2TLogout() throws Exception {
        String logout = Script.during(() -> QuickSDK.getInstance().getLogoutNotifier().onSuccess());
        assertEquals(1, Script.sent(logout, "J2TLogout").getInt("state"));

        UserInfo other = new UserInfo();
        other.setUID("u-2");
        String switched = Script.during(() -> QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(other));
        assertEquals(1, Script.sent(switched, "J2TLogout").getInt("state"));
    }

    @Test
    public void exitGameConfirmsBeforeEndingTheProcess() {
        Script.fire("exitGame", "");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        assertNull(Script.exitStatus(() -> confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()));
        assertFalse(confirm.isShowing());

        Script.fire("exitGame", "");
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Integer.valueOf(0),
                Script.exitStatus(() -> again.getButton(AlertDialog.BUTTON_POSITIVE).performClick()));
    }

    @Test
    public void exitGameGoesStraightToTheSdkWhenItHasItsOwnDialog() {
        System.setProperty("quicksdk.showExitDialog", "true");
        int shown = ShadowDialog.getShownDialogs().size();
        assertEquals(Integer.valueOf(0), Script.exitStatus(() -> Script.fire("exitGame", "")));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
