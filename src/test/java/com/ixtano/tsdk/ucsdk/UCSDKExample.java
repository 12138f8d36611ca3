/*
 * Walks one game session through UCSDK against a local SDKServer on port 18080: init and login, a
 * role created and then upgraded, an order left unpaid then marked paid through the notify
 * endpoint and found on the next login, an event posted to UCGameSdk, logout, a channel-info
 * lookup on b, and exit. Each step waits with waitFor on the game's events or the server's
 * records; the result is ignored, so a step that times out lets the run go on.
 */
package com.ixtano.tsdk.ucsdk;

import static com.ixtano.tsdk.ucsdk.GameCallback.waitFor;

import android.app.Activity;

import cn.uc.gamesdk.UCGameSdk;

import com.ixtano.hc.m.AppModel;
import com.ixtano.hc.m.RoleModel;
import com.ixtano.hc.u.HCUtils;
import com.vivo.unionsdk.a.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.URL;
import java.util.HashMap;

import sdkserver.SDKServer;

/**
 * The example (README's start command): a game's part, with the SDK server stand-in, printing each
 * callback the game gets. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UCSDKExample {

    private static void step(String what) {
        System.out.println("== " + what);
    }

    @Test
    public void run() throws Exception {
        SDKServer server = new SDKServer(18080);
        GameCallback game = new GameCallback(true);
        // Makes BSDK.login and pay hand off to UCSDK's overrides.
        HCUtils.isUseThirdSDK = true;
        HCUtils.setHCCallback(game);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UCSDK sdk = new UCSDK();

        step("onCreate, init (app 1001, landscape), login");
        sdk.onCreate(activity, activity.getIntent());
        sdk.init(activity, new AppModel("1001", 6));
        // Goes on once HCUtils holds a parsed config reply.
        waitFor(() -> HCUtils.getConfigModel() != null);
        sdk.login(activity);
        waitFor(() -> game.user != null);

        step("createRole, then upgradeRole to level 2");
        RoleModel role = new RoleModel();
        role.setRoleid("r1");
        role.setRolename("Hero");
        role.setRolelevel("1");
        role.setServerid("s1");
        role.setServername("Server 1");
        sdk.createRole(activity, role);
        waitFor(() -> !server.roles.isEmpty());
        role.setRolelevel("2");
        sdk.upgradeRole(activity, role);
        // The upgrade reuses the same role id; this waits until the first stored role shows level
        // 2.
        waitFor(() -> "2".equals(server.roles.values().iterator().next().get("role_level")));
        System.out.println("server holds role " + server.roles);

        step("pay 6: UC's user leaves without paying");
        HashMap<String, String> order = new HashMap<>();
        order.put("amount", "6");
        order.put("product_name", "60 gems");
        sdk.pay(activity, role, order);
        waitFor(() -> game.events.toString().contains("payFailure"));

        step("UC's server reports the order paid; the next login finds it");
        // The order id is taken from the server's record of the pay/query request.
        String orderId = server.requests.get("pay/query").get("order_id");
        // Same port as the server; the order id goes as cpOrderId.
        new URL("http://127.0.0.1:18080/v1/third/ucNotify?cpOrderId=" + orderId).openStream().close();
        sdk.login(activity);
        waitFor(() -> game.events.toString().contains("paySuccess"));

        step("UC's account switch to another account");
        // Counts from here, so the next waits measure only new events.
        int seen = game.events.size();
        UCGameSdk.defaultSdk().postEvent(23, "another-device-sid");
        // Waits for at least two events after event 23.
        waitFor(() -> game.events.size() >= seen + 2);

        step("logout");
        sdk.logout();
        // Waits for at least two more events after logout.
        waitFor(() -> game.events.size() >= seen + 4);

        step("vivo channel info");
        b.getInstance().init(activity);
        boolean[] answered = {false};
        // The lambda sets a flag so waitFor can see the answer came.
        b.getInstance().getCpChannelInfo(channel -> {
            answered[0] = true;
            System.out.println("vivo channel: " + channel + " (this package has none)");
        });
        waitFor(() -> answered[0]);

        step("exit");
        sdk.exit(activity);
        // exit's finishAll finishes this activity, which onCreate registered.
        waitFor(activity::isFinishing);
        System.out.println("activity finishing: " + activity.isFinishing());
        sdk.onDestroy(activity);
        server.stop();

        step("what UC received");
        // Prints what was logged under the tag UCGameSdk.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UCGameSdk")) {
            System.out.println(item.msg);
        }
    }
}
