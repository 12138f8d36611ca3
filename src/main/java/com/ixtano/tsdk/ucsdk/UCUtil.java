/*
 * Reads a game id and a key from the application's manifest meta-data into static fields, returns
 * them through getters that show a self-check toast when unset, and asks a remote endpoint to turn
 * a third-party token into an account id. loadConfig must run before the getters, because they
 * read the static fields and use the stored Application as the toast context. Until it runs, the
 * id is 0 and the key is null. queryUCAccountID is asynchronous: it hands the parsed account id,
 * or null, to the supplied callback from onFinished.
 */
package com.ixtano.tsdk.ucsdk;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ixtano.hc.u.HCJSONObject;
import com.ixtano.hc.u.HCUtils;
import com.ixtano.util.http.SOCallBack;
import com.ixtano.util.http.SOHttpConnection;
import com.ixtano.util.http.SOJsonMapper;
import com.ixtano.util.http.SORequestParams;

import java.util.HashMap;

public class UCUtil {
	
	/**
	 * Set by loadConfig and then used as the Toast context by both getters.
	 */
	private static Application mApplication;
	private static int mUcGameid;
	
	private static String mUcKey;
	public static void loadConfig(Application mApp){
		Log.d("HCSDK >>>>","UCUtil loadConfig hc_uc_gameid" + mApp);
		mApplication = mApp;
		try {
			ApplicationInfo mApplicationInfo = mApplication.getPackageManager().getApplicationInfo(mApplication.getPackageName(), PackageManager.GET_META_DATA);
			// Bundle.getInt returns 0 for a missing or non-int entry, so 0 is treated as "not
			// configured" here and in getUcGameid.
			mUcGameid = mApplicationInfo.metaData.getInt("hc_uc_gameid");
			Log.d("HCSDK >>>>", "UCUtil loadConfig hc_uc_gameid" + mUcGameid);
			if (mUcGameid == 0) {
				Toast.makeText(mApplication, "自检:此信息在未配置AndroidManifest[uc_gameid]时提示", Toast.LENGTH_LONG).show();
				Log.d("HCSDK >>>>", "自检:此信息在未配置AndroidManifest[uc_gameid]时提示");
			} 
			
			mUcKey = mApplicationInfo.metaData.getString("hc_uc_key");
			// Only whether the key is set is logged; the value itself is masked.
			Log.d("HCSDK >>>>", "UCUtil loadConfig hc_uc_key" + (TextUtils.isEmpty(mUcKey) ? "" : "***"));
			
			if (android.text.TextUtils.isEmpty(mUcKey)) {
				Toast.makeText(mApplication, "自检:此信息在未配置AndroidManifest[uc_key]时提示", Toast.LENGTH_LONG).show();
				Log.d("HCSDK >>>>", "自检:此信息在未配置AndroidManifest[uc_key]时提示");
			}
		} catch (Exception e) {
			// A failure such as a missing meta-data bundle is only printed, so the fields keep
			// whatever values they already had.
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns 0 when unconfigured, after a toast, so callers must treat 0 as missing.
	 */
	public static int getUcGameid() {
		if (mUcGameid == 0) {
			Toast.makeText(mApplication, "自检:[hc_uc_gameid]为空", Toast.LENGTH_LONG).show();
		}
		return mUcGameid;
	}
	
	public static String getUcKey() {
		if (android.text.TextUtils.isEmpty(mUcKey)) {
			Toast.makeText(mApplication, "自检:[hc_uc_key]为空", Toast.LENGTH_LONG).show();
		}
		return mUcKey;
	}

	public static void queryUCAccountID(Activity ac, String token, final AccountIdCallBack cb) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("app_id", HCUtils.getAppID());
		params.put("third_token", token);

		SORequestParams requestParams = new SORequestParams("https://api.sdk-host.example/v1/third/uc/verify_session", params);
		SOHttpConnection.get(ac, requestParams, new SOCallBack.SOCommonCallBack<String>() {

			// Held on the callback object so the value parsed in onSuccess is still available when
			// onFinished runs.
			String accountId;

			@Override
			public void onSuccess(String result) {
				try {
					Log.d("HCSDK >>>>", "queryUCAccountID: "+result);
					String[] datas = SOJsonMapper.fromJson(result);

					// The payload is read from the second mapped element; fewer than two elements,
					// an empty string or the literal "null" leave accountId null.
					if (datas.length < 2
							|| TextUtils.isEmpty(datas[1]) || "null".equals(datas[1])) {
						return;
					}

					HCJSONObject dataResult = new HCJSONObject(datas[1]);
					if (dataResult.has("accountId")) {

						accountId = dataResult.getStringDef("accountId");
					}

				} catch (Exception e) {
					e.printStackTrace();
					Log.e("HCSDK >>>>", "queryUCAccountID onHttpError : "
							+ e.getMessage());
				}
			}
			@Override
			public void onHttpError(Throwable ex, boolean isOnCallback) {
				Log.e("HCSDK >>>>", "queryUCAccountID onHttpError : " + ex.getMessage());
			}
			@Override
			public void onCodeError(SOCallBack.CodeErrorException cex) {
				Log.e("HCSDK >>>>", "queryUCAccountID onCodeError : " + cex.getMessage());
			}
			@Override
			public void onFinished() {
				
				// This is the only place cb is invoked, so it receives null whenever onSuccess
				// parsed no accountId.
				cb.getAccountId(accountId);
			}
		});
	}
}
