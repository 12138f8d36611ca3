/*
 * Holds this app's channel info as a process-wide singleton. init first reads a stored value; if
 * there is none, it starts a read that reports back through onReadResult. getCpChannelInfo queues
 * each caller's callback. Once the value is ready, mode 1 posts the cached value directly, and any
 * other mode verifies it first. notifyCallbacks posts delivery to the main thread. init must be
 * called first, because the other methods use appContext.
 */
package com.vivo.unionsdk.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.unionsdk.cmd.CommandClient;
import com.vivo.unionsdk.cmd.SendChannelInfoCommand;
import com.vivo.unionsdk.f.j;
import com.vivo.unionsdk.m;
import com.vivo.unionsdk.open.ChannelInfoCallback;
import com.vivo.unionsdk.utils.l;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

public class b implements ChannelInfoCallback {
	
	/**
	 * Set once the value is known; onReadResult checks it so that a second read result is ignored.
	 */
	private AtomicBoolean isChannelInfoReady = new AtomicBoolean(false);
	Context appContext;
	
	String channelInfo;
	/**
	 * Stays 0 unless init loads a stored mode; the value 1 skips verification.
	 */
	int channelMode = 0;
	
	private String cachedChannelInfo = null;
	private Handler mainHandler = new Handler(Looper.getMainLooper());
	
	List<ChannelInfoCallback> callbacks = new Vector<ChannelInfoCallback>();
	
	private b() {
		
	}
	
	public static b getInstance() {
		return Holder.INSTANCE;
	}
	
	public void init(Context context) {
		
		this.appContext = context.getApplicationContext();
		// An empty stored value means no channel was saved yet, so a read is started with this
		// object as its listener.
		channelInfo = m.驶(appContext).始();
		
		if (TextUtils.isEmpty(channelInfo)) {
			e.驶(appContext, this);
		} else {
			l.始("ChannelInfoManager", "init, has ever set channel info..");
			isChannelInfoReady.set(true);
			// cachedChannelInfo is set only on this path, so mode 1 can deliver only a value that
			// came from storage.
			cachedChannelInfo = channelInfo;
			channelMode = m.驶(appContext).式();
		}
	}
	
	public String getChannelInfo() {
		return channelInfo;
	}
	
	public void getCpChannelInfo(ChannelInfoCallback callback) {
		
		// Added before the readiness check, so a callback registered before the read finishes is
		// still served when onReadResult calls verifyChannelInfo.
		callbacks.add(callback);
		
		if (isChannelInfoReady.get()) {
			
			// mode 1 delivers the cached value without verification
			boolean skipVerify = channelMode == 1;
			if (skipVerify) {
				notifyCallbacks(cachedChannelInfo);
			} else {
				verifyChannelInfo();
			}
		} else {
			l.始("ChannelInfoManager", "getCpChannelInfo, wait for channel read result");
		}
	}

	public void onReadResult(final String channel) {
		
		l.始("ChannelInfoManager", "onReadResult, need verify="+callbacks.size());
		if (isChannelInfoReady.get()) {
			l.始("ChannelInfoManager", "onReadResult, already set channel info!");
			return;
		}

		isChannelInfoReady.set(true);
		channelInfo = channel;

		// Persisted so that the next init takes the stored-value branch.
		m.驶(appContext).始(channel);

		callbackToApk();

		if (callbacks.size() > 0) {
			verifyChannelInfo();
		}
	}
	
	private void callbackToApk() {
		
		if (!TextUtils.isEmpty(channelInfo)) {
			
			boolean send = !j.驶().示();
			if (send) {
				
				SendChannelInfoCommand command = new SendChannelInfoCommand();
				command.setParams(channelInfo);
				
				CommandClient.getInstance().sendCommandToServer(appContext.getPackageName(), command);
				
				l.始("ChannelInfoManager", "callbackToApk, channelInfo="+channelInfo);
			}
		}
	}
	
	private void verifyChannelInfo() {
		
		// With an empty channel, no verification request is made and callbacks receive null.
		if (TextUtils.isEmpty(channelInfo)) {
			notifyCallbacks(null);
		} else {
			f.驶(appContext.getPackageName(), channelInfo, new c(this));
		}
	}

	void notifyCallbacks(String channel) {
		
		if (callbacks.size() == 0) {
			return;
		}
		mainHandler.post(new d(this, channel));
	}

	private static class Holder {
		/**
		 * Created on first getInstance call; class initialization makes the creation thread-safe.
		 */
		private static final b INSTANCE = new b();
	}
	
	public interface ChannelResultCallback {
		void onResult(int returnCode, String result);
	}
}
