package com.ixtano.tsdk.ucsdk;

import static com.ixtano.tsdk.ucsdk.GameCallback.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.uc.gamesdk.UCGameSdk;

import com.ixtano.hc.m.AppModel;
import com.ixtano.hc.m.RoleModel;
import com.ixtano.hc.u.HCUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import sdkserver.SDKServer;

@RunWith(RobolectricTestRunner.class)
public class UCSDKTest {
    /**
     * Shared by all tests. refusedSidOrNoServerFailsTheLogin stops it and stores a new one on the
     * same port, so a reference kept across that test would point at a stopped server.
     */
    static SDKServer server;
    /**
     * Receives what the SDK reports to the game; the tests read its events list, its user map and
     * has().
     */
    final GameCallback game = new GameCallback(false);
    Activity activity;
    UCSDK sdk;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new SDKServer(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        HCUtils.isUseThirdSDK = true;
        HCUtils.setHCCallback(game);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = new UCSDK();
        sdk.onCreate(activity, activity.getIntent());
        sdk.init(activity, new AppModel("1001", 6));
        // init completes after the call returns, so each test waits until HCUtils holds a config
        // model before it logs in or pays.
        assertTrue(waitFor(() -> HCUtils.getConfigModel() != null));
    }

    @After
    public void tearDown() {
        sdk.onDestroy(activity);
    }

    private String login() throws Exception {
        // Only the first event after this count is checked, so events left from earlier steps
        // don't matter. The event text doubles as the assertion message, and the uid the game was
        // handed is returned.
        int before = game.events.size();
        sdk.login(activity);
        assertTrue(waitFor(() -> game.events.size() > before));
        assertTrue(game.events.get(before), game.events.get(before).startsWith("loginSuccess"));
        return (String) game.user.get("uid");
    }

    private static String ucLog(String method) {
        String last = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UCGameSdk")) {
            if (item.msg.startsWith(method + " ")) {
                last = item.msg;
            }
        }
        return last;
    }

    /**
     * product_name is what the server turns into UC's callbackInfo, so it shows up in the logged
     * pay call.
     */
    private HashMap<String, String> order(String amount) {
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("product_name", "60 gems");
        return params;
    }

    private static RoleModel role(String level) {
        RoleModel role = new RoleModel();
        role.setRoleid("r1");
        role.setRolename("Hero");
        role.setRolelevel(level);
        role.setServerid("s1");
        role.setServername("Server 1");
        return role;
    }

    @Test
    public void loginThroughUCReachesTheGame() throws Exception {
        // ParamInfo prints as "{gameId=..., orientation=...}", so this checks the UC game id and
        // orientation init handed to UC.
        assertTrue(ucLog("initSdk"), ucLog("initSdk").contains("gameId=123456, orientation=LANDSCAPE"));
        AppModel model = HCUtils.getAppModel();
        // exchange_rate and send_pay_success are the values the server's pay/order uses to price
        // the UC order and build its notifyUrl; module code 6 is what makes it add a UC
        // third_result.
        assertEquals("1", model.getHosts().get("exchange_rate"));
        assertEquals("third/ucNotify", model.getHosts().get("send_pay_success"));
        assertEquals("6", model.getSdkModuleCode());

        String uid = login();
        Map<String, String> sent = server.requests.get("login");
        assertEquals("uc", sent.get("third_type"));
        assertEquals("3310", sent.get("login_type"));
        assertEquals("{\"uc_gameid\":\"123456\",\"uc_key\":\"uckey0123\"}", sent.get("third_ext"));
        // The server keys users by third_type:third_openid, so this ties the uid the game got to
        // the UC account that was sent.
        assertEquals(uid, server.users.get("uc:" + sent.get("third_openid")));
        assertTrue(!game.user.get("token").toString().isEmpty());
        // Logging in the same UC account again hits the same key, and computeIfAbsent returns the
        // same uid.
        assertEquals(uid, login());
    }

    @Test
    public void refusedSidOrNoServerFailsTheLogin() throws Exception {
        UCGameSdk.defaultSdk().postEvent(4, "");
        assertTrue(waitFor(() -> game.has("loginFailure uc_token校验失败")));

        game.events.clear();
        // With the server stopped, a normal login must fail the same way. The finally block
        // restarts it on 18080 so later tests and stopServer have a live server.
        server.stop();
        try {
            sdk.login(activity);
            assertTrue(waitFor(() -> game.has("loginFailure uc_token校验失败")));
        } finally {
            server = new SDKServer(18080);
        }
    }

    @Test
    public void unpaidOrderEndsInPayFailure() throws Exception {
        login();
        sdk.pay(activity, role("1"), order("6"));
        assertTrue(waitFor(() -> game.has("payFailure 订单未支付")));
        Map<String, String> sent = server.requests.get("pay/order");
        assertEquals("uc", sent.get("third_type"));
        assertTrue(sent.get("third_ext").contains("\"uc_key\":\"uckey0123\""));
        // The order id is read from the later pay/query, which answers paid false because nothing
        // has called ucNotify for this order.
        String orderId = server.requests.get("pay/query").get("order_id");
        String pay = ucLog("pay");
        // Each field of the server's third_result must reach UC's pay call. For example, amount 6
        // times exchange rate 1 at two decimals gives 6.00.
        for (String field : new String[]{"amount=6.00", "cpOrderId=" + orderId, "accountId=" + sent.get("third_openid"),
                "signType=MD5", "callbackInfo=60 gems", "sign="}) {
            assertTrue(pay, pay.contains(field));
        }
        // notifyUrl is the request's host base plus send_pay_success; the [,}] bound stops a
        // longer path from also matching.
        assertTrue(pay, pay.matches(".*notifyUrl=http://127.0.0.1:18080/v1/third/ucNotify[,}].*"));
    }

    @Test
    public void orderPaidWhileAwayIsReportedOnNextLogin() throws Exception {
        login();
        sdk.pay(activity, role("1"), order("6"));
        assertTrue(waitFor(() -> game.has("payFailure 订单未支付")));
        String orderId = server.requests.get("pay/query").get("order_id");
        // Calling the notify URL directly marks the order paid on the server after the game was
        // already told it failed.
        new URL("http://127.0.0.1:18080/v1/third/ucNotify?cpOrderId=" + orderId).openStream().close();

        login();
        // The next login must report that order as paySuccess with its id and amount 6.
        assertTrue(waitFor(() -> game.has("paySuccess " + orderId + " 6")));
    }

    @Test
    public void payFailuresReachTheGame() throws Exception {
        sdk.pay(activity, role("1"), order("6"));
        // With no login there is no uid, and the server's need check rejects pay/order with "uid
        // required", which must reach the game as is.
        assertTrue(waitFor(() -> game.has("payFailure uid required")));
        HashMap<String, String> reply = new HashMap<>();
        reply.put("third_result", "no json");
        sdk.UseThirdSDKPay(activity, reply);
        // A third_result that is not JSON must also end in payFailure; the prefix is org.json's
        // error for reading "no json" as a JSON value.
        assertTrue(game.events.toString(), game.events.get(game.events.size() - 1).startsWith("payFailure Value no of type"));
    }

    @Test
    public void roleReportsReachServerAndUC() throws Exception {
        String uid = login();
        sdk.createRole(activity, role("1"));
        // The server stores roles under uid:role_id.
        assertTrue(waitFor(() -> server.roles.containsKey(uid + ":r1")));
        sdk.upgradeRole(activity, role("2"));
        // Each report replaces the stored map with a fresh copy of the query, so the upgrade
        // leaves level 2 and type upgrade.
        assertTrue(waitFor(() -> "2".equals(server.roles.get(uid + ":r1").get("role_level"))));
        assertEquals("upgrade", server.roles.get(uid + ":r1").get("type"));
        String submitted = ucLog("submitRoleData");
        // roleCTime is only checked for presence; the other fields must carry the role's values
        // under UC's names.
        for (String field : new String[]{"roleId=r1", "roleName=Hero", "roleLevel=2", "roleCTime=", "zoneId=s1", "zoneName=Server 1"}) {
            assertTrue(submitted, submitted.contains(field));
        }
    }

    @Test
    public void logoutLogsOutOfUCAndTellsTheGame() throws Exception {
        login();
        game.events.clear();
        sdk.logout();
        // Checked without waiting: sdk.logout must tell the game before it returns.
        assertEquals("[logout]", game.events.toString());
        // UC's own logout event reports it again.
        assertTrue(waitFor(() -> game.events.size() == 2));
    }

    @Test
    public void ucAccountSwitchLogsInTheOtherAccount() throws Exception {
        String uid = login();
        game.events.clear();
        // Event 23 with another session id must make the game see logout and then loginSuccess
        // with a different uid.
        UCGameSdk.defaultSdk().postEvent(23, "another-device-sid");
        assertTrue(waitFor(() -> game.events.size() == 2));
        assertEquals("logout", game.events.get(0));
        assertTrue(game.events.get(1).startsWith("loginSuccess"));
        assertNotEquals(uid, game.user.get("uid"));
        // UC must be told the switch worked, and a switch with an empty session id must be
        // reported to it as failed.
        assertTrue(ucLog("switchAccountCallback").contains("success=true"));

        UCGameSdk.defaultSdk().postEvent(23, "");
        assertTrue(waitFor(() -> ucLog("switchAccountCallback").contains("success=false")));
    }

    @Test
    public void ucExitClosesTheGame() throws Exception {
        sdk.exit(activity);
        assertTrue(waitFor(() -> game.has("exit")));
        assertTrue(activity.isFinishing());
    }
}
