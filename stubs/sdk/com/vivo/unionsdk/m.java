// Stand-in for the vivo union SDK: its store of the channel and the channel mode.
package com.vivo.unionsdk;

import android.content.Context;
import android.content.SharedPreferences;

public class m {
	private final SharedPreferences prefs;

	private m(Context context) {
		prefs = context.getSharedPreferences("vivo_union_channel", Context.MODE_PRIVATE);
	}

	public static m 驶(Context context) {
		return new m(context);
	}

	public String 始() {
		return prefs.getString("channel", null);
	}

	public void 始(String channel) {
		prefs.edit().putString("channel", channel).apply();
	}

	public int 式() {
		return prefs.getInt("mode", 0);
	}
}
