// Stand-in for the vivo union SDK: reads the channel from the zip comment of the app's own package
// file on a worker thread and answers on the main looper (null when there is none).
package com.vivo.unionsdk.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.unionsdk.open.ChannelInfoCallback;

import java.util.zip.ZipFile;

public class e {
	public static void 驶(final Context context, final ChannelInfoCallback callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String channel = null;
				try (ZipFile apk = new ZipFile(context.getPackageCodePath())) {
					channel = apk.getComment();
				} catch (Exception ignored) {
					// no package file, or no zip: no channel
				}
				final String result = channel;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						callback.onReadResult(result);
					}
				});
			}
		}).start();
	}
}
