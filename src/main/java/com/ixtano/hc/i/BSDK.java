/*
 * Drives a game's session against the SDK server: init stores the AppModel and runs the channel's
 * setup hooks, login hands off to the channel, and the channel calls sendLoginUID to trade its
 * account for the server's user, kept in mUserData. Role reports and pay build their parameters
 * from that user and the role, send them through request, and each Reply turns the server's data
 * object into callback calls. Orders created by pay stay pending in HCNetWorkUtils until a
 * pay/query finds them paid. onCreate must come first, since switchAccount logs in again on the
 * activity it stored.
 */
package com.ixtano.hc.i;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ixtano.hc.c.HCCallback;
import com.ixtano.hc.c.HCInsideCallback;
import com.ixtano.hc.m.AppModel;
import com.ixtano.hc.m.RoleModel;
import com.ixtano.hc.u.ActivityUtils;
import com.ixtano.hc.u.HCNetWorkUtils;
import com.ixtano.hc.u.HCUtils;
import com.ixtano.util.http.SOCallBack;
import com.ixtano.util.http.SOHttpConnection;
import com.ixtano.util.http.SOJsonMapper;
import com.ixtano.util.http.SORequestParams;
import com.ixtano.xipu.ttad.callback.TTAdErrorCallback;
import com.ixtano.xipu.ttad.callback.TTAdRewardedAdCallback;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Base of every channel package: talks to the SDK server and reports to the game's HCCallback.
 * A channel routes login and pay through its own SDK when HCUtils.isUseThirdSDK is set.
 */
public abstract class BSDK {
    /**
     * Activity from onCreate, reused by switchAccount; null until onCreate runs.
     */
    private Activity mActivity;
    /**
     * Server's login data keyed as in its data object; null before login and after logout, and the
     * source of uid in roleParams.
     */
    private HashMap<String, Object> mUserData;

    public abstract void UseThirdSDKLogin(Activity activity);

    public abstract void UseThirdSDKPay(Activity activity, HashMap<String, String> resMap);

    public abstract void onAdShow(Activity activity, TTAdRewardedAdCallback ttAdRewardedAdCallback, TTAdErrorCallback ttAdErrorCallback);

    public abstract void saveUserInfo(Activity activity);

    public abstract void initYingHeSDK(Activity activity);

    public abstract void checkConfigData(Activity activity);

    public void onCreate(Activity activity, Intent intent) {
        mActivity = activity;
        // Registered so that exit's finishAll can finish it.
        ActivityUtils.getInstance().addActivity(activity);
    }

    public void onStart() {
    }

    public void onRestart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
        // Keeps ActivityUtils' list to activities not yet destroyed.
        ActivityUtils.getInstance().removeActivity(activity);
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void splash(Activity activity) {
    }

    public void identity(Activity activity) {
    }

    public void init(Activity activity, AppModel appModel) {
        // Stored before the two hooks, since getAppID and getAppModel dereference it and would
        // throw NullPointerException if a hook used them first.
        HCUtils.setAppModel(appModel);
        initYingHeSDK(activity);
        checkConfigData(activity);
    }

    public void login(Activity activity) {
        // With isUseThirdSDK unset, no callback fires at all.
        if (HCUtils.isUseThirdSDK) {
            UseThirdSDKLogin(activity);
        }
    }

    /**
     * Exchanges the channel's account for the SDK's user; on success the inside callback hears it
     * before the game.
     */
    public void sendLoginUID(Activity activity, HashMap<String, String> loginMap, int loginType) {
        // A copy, so the caller's map is untouched; the three keys put next replace any the caller
        // gave.
        HashMap<String, String> params = new HashMap<String, String>(loginMap);
        params.put("app_id", HCUtils.getAppID());
        params.put("sdk_module_code", HCUtils.getAppModel().getSdkModuleCode());
        params.put("login_type", String.valueOf(loginType));
        request(activity, "login", params, new Reply() {
            @Override
            void onData(JSONObject data) {
                HashMap<String, Object> resMaps = new HashMap<String, Object>();
                for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // opt keeps JSON types, e.g. {"uid":42} stores Integer 42, not "42".
                    resMaps.put(key, data.opt(key));
                }
                // Stored before the callbacks, because loginSuccess() reads it back for the game.
                mUserData = resMaps;
                getInsideCallback().loginSuccess(resMaps);
                loginSuccess();
            }

            @Override
            void onError(String msg) {
                loginFailure(msg);
            }
        });
    }

    public void loginSuccess() {
        getCallback().loginSuccess(mUserData);
    }

    public void loginFailure(String errMsg) {
        getCallback().loginFailure(errMsg);
    }

    public void logout() {
        mUserData = null;
        getCallback().logout();
    }

    public void switchAccount() {
        // Clears the user and tells the game before the channel's login starts again.
        logout();
        login(mActivity);
    }

    /**
     * Creates the order on the server, then hands its data to the channel's pay.
     */
    public void pay(final Activity activity, RoleModel roleModel, HashMap<String, String> paramsMap) {
        // Later puts win on clashing keys: role fields, then the caller's map, then the hosts
        // entries, then the module code last.
        HashMap<String, String> params = roleParams(roleModel);
        params.putAll(paramsMap);
        params.putAll(HCUtils.getAppModel().getHosts());
        params.put("sdk_module_code", HCUtils.getAppModel().getSdkModuleCode());
        request(activity, "pay/order", params, new Reply() {
            @Override
            void onData(JSONObject data) {
                HashMap<String, String> resMap = new HashMap<String, String>();
                for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // optString flattens each value to text, e.g. a number 6 becomes "6".
                    resMap.put(key, data.optString(key));
                }
                // Recorded before the channel pays, so handlerPaySuccessOrder can find the order
                // later even if that pay never reports back.
                HCNetWorkUtils.getInstance().addPendingOrder(activity, resMap.get("order_id"));
                if (HCUtils.isUseThirdSDK) {
                    UseThirdSDKPay(activity, resMap);
                }
            }

            @Override
            void onError(String msg) {
                payFailure(msg);
            }
        });
    }

    public void payFailure(String errorMsg) {
        getCallback().payFailure(errorMsg);
    }

    /**
     * Looks again at every order not yet seen paid; one still unpaid is not reported.
     */
    public void handlerPaySuccessOrder() {
        // getPendingOrders returns a copy, so removals by paid replies don't disturb this loop;
        // false keeps still-unpaid orders silent.
        for (String orderId : HCNetWorkUtils.getInstance().getPendingOrders()) {
            HCNetWorkUtils.getInstance().queryPayOrder(orderId, false);
        }
    }

    public void createRole(Activity activity, RoleModel roleEntity) {
        reportRole(activity, roleEntity, "create");
    }

    public void loginRole(Activity activity, RoleModel roleEntity) {
        reportRole(activity, roleEntity, "login");
    }

    public void upgradeRole(Activity activity, RoleModel roleEntity) {
        reportRole(activity, roleEntity, "upgrade");
    }

    /**
     * Success is ignored and an error is only logged, so the game never hears the outcome of a
     * role report.
     */
    private void reportRole(Activity activity, RoleModel roleEntity, String type) {
        HashMap<String, String> params = roleParams(roleEntity);
        params.put("type", type);
        params.put("role_name", roleEntity.getRolename());
        params.put("role_level", roleEntity.getRolelevel());
        params.put("server_name", roleEntity.getServername());
        request(activity, "role", params, new Reply() {
            @Override
            void onData(JSONObject data) {
            }

            @Override
            void onError(String msg) {
                Log.e("HCSDK >>>>", "role report: " + msg);
            }
        });
    }

    public void exit(Activity activity) {
        // The game is told first, then every tracked activity is finished.
        getCallback().exit();
        ActivityUtils.getInstance().finishAll();
    }

    public HCCallback getCallback() {
        return HCUtils.getHCCallback();
    }

    public HCInsideCallback getInsideCallback() {
        return HCUtils.getHCInsideCallback();
    }

    private HashMap<String, String> roleParams(RoleModel roleModel) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("app_id", HCUtils.getAppID());
        // With no user the uid is ""; a user map without uid gives the text "null" through
        // String.valueOf.
        params.put("uid", mUserData == null ? "" : String.valueOf(mUserData.get("uid")));
        params.put("role_id", roleModel.getRoleid());
        params.put("server_id", roleModel.getServerid());
        return params;
    }

    private void request(Activity activity, String path, HashMap<String, String> params, final Reply reply) {
        // The path is appended to API_URL, e.g. "pay/order".
        SOHttpConnection.get(activity, new SORequestParams(HCUtils.API_URL + path, params), reply);
    }

    /**
     * A server reply: its data object, or the message of whatever went wrong.
     */
    private abstract static class Reply implements SOCallBack.SOCommonCallBack<String> {
        abstract void onData(JSONObject data);

        abstract void onError(String msg);

        @Override
        public void onSuccess(String result) {
            JSONObject data;
            try {
                // Index 1 is data's JSON text; data null gives "null", which JSONObject rejects,
                // so it goes to onError; a non-JSON reply gives an empty array and the index fails
                // the same way.
                data = new JSONObject(SOJsonMapper.fromJson(result)[1]);
            } catch (Exception e) {
                onError(e.getMessage());
                return;
            }
            // Called outside the try, so an exception thrown inside onData is not turned into
            // onError.
            onData(data);
        }

        @Override
        public void onHttpError(Throwable ex, boolean isOnCallback) {
            onError(ex.getMessage());
        }

        @Override
        public void onCodeError(SOCallBack.CodeErrorException cex) {
            onError(cex.getMessage());
        }

        @Override
        public void onFinished() {
        }
    }
}
