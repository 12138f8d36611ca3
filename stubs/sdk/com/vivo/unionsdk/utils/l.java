// Stand-in for the vivo union SDK: its log.
package com.vivo.unionsdk.utils;

import android.util.Log;

public class l {
	public static void 始(String tag, String msg) {
		Log.d(tag, msg);
	}
}
