/*
 * Application entry point that runs the base application start-up, then loads the UC configuration
 * through UCUtil, logging and swallowing any exception so start-up continues.
 */
package com.ixtano.tsdk.quick;

import android.util.Log;

import com.ixtano.hc.a.HCApplication;
import com.ixtano.tsdk.ucsdk.UCUtil;

public class QUICKSDKApplication extends HCApplication {
    @Override
    public void onCreate() {
        Log.e("sssss","11111");
        super.onCreate();
        Log.e("sssss","2222");
        try {
            Log.e("sssss","3333");
            UCUtil.loadConfig(this);
            Log.e("sssss","44444");
        } catch (Exception e) {
            Log.e("sssss","5555");
            Log.e("sssss", String.valueOf(e.getMessage()));
        }
    }
}
