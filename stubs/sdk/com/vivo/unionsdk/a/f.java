// Stand-in for the vivo union SDK's channel verification server: a channel that is not blank
// passes (code 0), else -1; the answer comes on a worker thread.
package com.vivo.unionsdk.a;

public class f {
	public static void 驶(String pkg, final String channel, final b.ChannelResultCallback callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				boolean ok = channel != null && !channel.trim().isEmpty();
				callback.onResult(ok ? 0 : -1, ok ? channel : null);
			}
		}).start();
	}
}
