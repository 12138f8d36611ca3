// Stand-in for the SDK server (not rebuilt): an in-memory server on 127.0.0.1 with the GET URLs the
// SDK calls under /v1/. Started in-process by the tests and the example; runnable alone too.
package sdkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SDKServer {
    /** uid of each (third_type, third_openid) user. */
    public final Map<String, String> users = new ConcurrentHashMap<>();
    /** Each role by uid and role_id, as last reported. */
    public final Map<String, Map<String, String>> roles = new ConcurrentHashMap<>();
    /** Each order by id: uid, amount, paid. */
    public final Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();
    /** The last query of each URL. */
    public final Map<String, Map<String, String>> requests = new ConcurrentHashMap<>();
    private final HttpServer server;

    public SDKServer(int port) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        new SDKServer(18080);
        System.out.println("SDK server on http://127.0.0.1:18080/v1/");
    }

    private void handle(HttpExchange exchange) throws java.io.IOException {
        Map<String, String> q = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String path = exchange.getRequestURI().getPath().substring(4);
        requests.put(path, q);
        JSONObject reply = new JSONObject();
        try {
            try {
                reply.put("data", answer(path, q, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/v1/"))
                        .put("code", 0).put("msg", "ok");
            } catch (Exception e) {
                reply.put("data", JSONObject.NULL).put("code", 1).put("msg", e.getMessage());
            }
        } catch (JSONException e) {
            throw new java.io.IOException(e);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Object answer(String path, Map<String, String> q, String base) throws Exception {
        switch (path) {
            case "config":
                return new JSONObject().put("app_id", need(q, "app_id"));
            case "third/uc/verify_session":
                return new JSONObject().put("accountId", md5("uc" + need(q, "third_token")).substring(0, 16));
            case "login": {
                String key = need(q, "third_type") + ":" + need(q, "third_openid");
                String uid = users.computeIfAbsent(key, k -> String.valueOf(100000 + users.size()));
                return new JSONObject().put("uid", uid).put("token", UUID.randomUUID().toString());
            }
            case "role":
                roles.put(user(q) + ":" + need(q, "role_id"), new HashMap<>(q));
                return new JSONObject();
            case "pay/order": {
                String uid = user(q);
                BigDecimal amount = new BigDecimal(need(q, "amount"));
                String id = "O" + System.nanoTime();
                Map<String, String> order = new HashMap<>();
                order.put("uid", uid);
                order.put("amount", amount.toPlainString());
                order.put("paid", "false");
                orders.put(id, order);
                JSONObject data = new JSONObject().put("order_id", id).put("amount", amount.toPlainString());
                if ("6".equals(q.get("sdk_module_code"))) {
                    JSONObject thirdResult = new JSONObject()
                            .put("callbackInfo", q.getOrDefault("product_name", id))
                            .put("notifyUrl", base + q.get("send_pay_success"))
                            .put("amount", amount.multiply(new BigDecimal(q.getOrDefault("exchange_rate", "1")))
                                    .setScale(2, RoundingMode.HALF_UP).toPlainString())
                            .put("cpOrderId", id)
                            .put("accountId", q.get("third_openid"))
                            .put("signType", "MD5");
                    String ucKey = new JSONObject(need(q, "third_ext")).getString("uc_key");
                    thirdResult.put("sign", md5("accountId=" + thirdResult.get("accountId")
                            + "amount=" + thirdResult.get("amount")
                            + "callbackInfo=" + thirdResult.get("callbackInfo") + "cpOrderId=" + id
                            + "notifyUrl=" + thirdResult.get("notifyUrl") + ucKey));
                    data.put("third_result", thirdResult.toString());
                }
                return data;
            }
            case "pay/query": {
                String id = need(q, "order_id");
                Map<String, String> order = orders.get(id);
                if (order == null) {
                    throw new IllegalArgumentException("no order " + id);
                }
                return new JSONObject().put("order_id", id).put("amount", order.get("amount"))
                        .put("paid", Boolean.parseBoolean(order.get("paid")));
            }
            case "third/ucNotify": {
                Map<String, String> order = orders.get(need(q, "cpOrderId"));
                if (order == null) {
                    throw new IllegalArgumentException("no order");
                }
                order.put("paid", "true");
                return new JSONObject();
            }
            default:
                throw new IllegalArgumentException("no such URL: " + path);
        }
    }

    private String user(Map<String, String> q) {
        String uid = need(q, "uid");
        if (!users.containsValue(uid)) {
            throw new IllegalArgumentException("unknown uid " + uid);
        }
        return uid;
    }

    private static String need(Map<String, String> q, String name) {
        String value = q.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " required");
        }
        return value;
    }

    private static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
