/*
 * Writes debug messages to Android's log, under a shared tag unless one is given.
 */
package com.ixtano.util.log;

import android.util.Log;

public class SOLogUtil {
    private static final String TAG = "HCSDK >>>>";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
