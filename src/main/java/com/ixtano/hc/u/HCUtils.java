/*
 * Process-wide static state that the other parts read: the game sets its callback and the channel
 * its inside callback, BSDK.init stores the AppModel, obtainConfig fills the config when a reply
 * parses, and showProgress keeps at most one dialog referenced. Readers such as BSDK and
 * HCNetWorkUtils call through these fields without null checks, so they must be set before the
 * calls that use them.
 */
package com.ixtano.hc.u;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;

import com.ixtano.hc.c.HCCallback;
import com.ixtano.hc.c.HCInsideCallback;
import com.ixtano.hc.m.AppModel;
import com.ixtano.util.http.SOCallBack;
import com.ixtano.util.http.SOHttpConnection;
import com.ixtano.util.http.SOJsonMapper;
import com.ixtano.util.http.SORequestParams;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Static hub of the SDK: the game's app model and callbacks, the server's config and the progress
 * dialog.
 */
public class HCUtils {
    /**
     * Base of every request path such as "config", "login" or "pay/order"; SOHttpConnection can
     * swap its host part from manifest meta-data.
     */
    public static final String API_URL = "https://api.sdk-host.example/v1/";

    /** Set by the game to route login, pay and exit through the channel's own SDK. */
    public static boolean isUseThirdSDK = false;

    /**
     * Null until set; HCNetWorkUtils calls it on a paid order without a check.
     */
    private static HCInsideCallback mInsideCallback;
    /**
     * Null until set; every BSDK result and pay query reply goes through it.
     */
    private static HCCallback mCallback;
    /**
     * getAppID and getScreenType dereference it, so they throw NullPointerException before
     * BSDK.init.
     */
    private static AppModel mAppModel;
    /**
     * Replaced on each reply that parses; a failed fetch keeps the previous value.
     */
    private static JSONObject mConfigModel;
    /**
     * Current dialog, or null when none is shown.
     */
    private static ProgressDialog mProgress;

    public static void setHCInsideCallback(HCInsideCallback insideCallback) {
        mInsideCallback = insideCallback;
    }

    public static HCInsideCallback getHCInsideCallback() {
        return mInsideCallback;
    }

    public static void setHCCallback(HCCallback callback) {
        mCallback = callback;
    }

    public static HCCallback getHCCallback() {
        return mCallback;
    }

    public static void setAppModel(AppModel appModel) {
        mAppModel = appModel;
    }

    public static AppModel getAppModel() {
        return mAppModel;
    }

    public static String getAppID() {
        return mAppModel.getAppId();
    }

    public static int getScreenType() {
        return mAppModel.getScreenType();
    }

    /**
     * The data of the server's config reply, null until it has been fetched.
     */
    public static JSONObject getConfigModel() {
        return mConfigModel;
    }

    /**
     * Fetches the config; message 4005 goes to the handler when the request ends, fetched or not.
     */
    public static void obtainConfig(Activity activity, final Handler handler) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("app_id", getAppID());
        SOHttpConnection.get(activity, new SORequestParams(API_URL + "config", params), new SOCallBack.SOCommonCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Bad data only logs, leaving any earlier config in place.
                    mConfigModel = new JSONObject(SOJsonMapper.fromJson(result)[1]);
                } catch (Exception e) {
                    Log.e("HCSDK >>>>", "obtainConfig: " + e.getMessage());
                }
            }

            @Override
            public void onHttpError(Throwable ex, boolean isOnCallback) {
                Log.e("HCSDK >>>>", "obtainConfig onHttpError: " + ex.getMessage());
            }

            @Override
            public void onCodeError(SOCallBack.CodeErrorException cex) {
                Log.e("HCSDK >>>>", "obtainConfig onCodeError: " + cex.getMessage());
            }

            @Override
            public void onFinished() {
                // onFinished follows every outcome, so this message also arrives on failure; the
                // handler can tell them apart by checking getConfigModel for null.
                handler.sendEmptyMessage(4005);
            }
        });
    }

    public static void showProgress(Activity activity, boolean cancelable, int themeResId) {
        // Dismisses any earlier dialog first, so only one is ever referenced.
        cancelProgress();
        mProgress = new ProgressDialog(activity, themeResId);
        mProgress.setCancelable(cancelable);
        mProgress.show();
    }

    public static void cancelProgress() {
        if (mProgress != null) {
            mProgress.dismiss();
            // Nulled so a second cancel does nothing.
            mProgress = null;
        }
    }
}
