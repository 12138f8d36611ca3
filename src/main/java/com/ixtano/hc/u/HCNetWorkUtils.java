/*
 * Singleton shared by BSDK.pay, which records each created order, and BSDK.handlerPaySuccessOrder,
 * which queries them again. Each query GETs pay/query and, on a paid answer, drops the order from
 * the set and reports it. The set is read and changed only under the instance lock, including from
 * the reply on the main thread.
 */
package com.ixtano.hc.u;

import android.content.Context;

import com.ixtano.hc.m.PayReportModel;
import com.ixtano.util.http.SOCallBack;
import com.ixtano.util.http.SOHttpConnection;
import com.ixtano.util.http.SOJsonMapper;
import com.ixtano.util.http.SORequestParams;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the orders created and not yet seen paid, and reports an order's fate to the game.
 */
public class HCNetWorkUtils {
    private static final HCNetWorkUtils INSTANCE = new HCNetWorkUtils();
    /**
     * Linked set keeps creation order and holds a repeated id once.
     */
    private final Set<String> mPendingOrders = new LinkedHashSet<String>();
    /**
     * Application context from the last addPendingOrder; queryPayOrder needs it set, so an order
     * must have been added first.
     */
    private Context mContext;

    public static HCNetWorkUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void addPendingOrder(Context context, String orderId) {
        // Takes the application context, so a finished activity is not held.
        mContext = context.getApplicationContext();
        mPendingOrders.add(orderId);
    }

    public synchronized List<String> getPendingOrders() {
        // Returns a copy so callers iterate without holding the lock.
        return new ArrayList<String>(mPendingOrders);
    }

    /**
     * A paid order is reported to the inside callback, then to the game; an unpaid one or an error
     * reaches the game's payFailure only when reportFailure is set.
     */
    public void queryPayOrder(final String orderId, final boolean reportFailure) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("app_id", HCUtils.getAppID());
        params.put("order_id", orderId);
        SOHttpConnection.get(mContext, new SORequestParams(HCUtils.API_URL + "pay/query", params), new SOCallBack.SOCommonCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject data = new JSONObject(SOJsonMapper.fromJson(result)[1]);
                    // A missing "paid" field reads as false, so it counts as unpaid.
                    if (!data.optBoolean("paid")) {
                        failure("订单未支付");
                        return;
                    }
                    synchronized (HCNetWorkUtils.this) {
                        // Removed before the callbacks run, so an exception thrown by either
                        // callback goes to failure while the order is already off the list.
                        mPendingOrders.remove(orderId);
                    }
                    // getString throws on a missing order_id or amount, which reaches failure with
                    // the order still pending.
                    PayReportModel model = new PayReportModel(data.getString("order_id"), data.getString("amount"));
                    HCUtils.getHCInsideCallback().paySuccess(model);
                    HCUtils.getHCCallback().paySuccess(model);
                } catch (Exception e) {
                    failure(e.getMessage());
                }
            }

            @Override
            public void onHttpError(Throwable ex, boolean isOnCallback) {
                failure(ex.getMessage());
            }

            @Override
            public void onCodeError(SOCallBack.CodeErrorException cex) {
                failure(cex.getMessage());
            }

            @Override
            public void onFinished() {
            }

            private void failure(String msg) {
                if (reportFailure) {
                    HCUtils.getHCCallback().payFailure(msg);
                }
            }
        });
    }
}
