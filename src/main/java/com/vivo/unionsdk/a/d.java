package com.vivo.unionsdk.a;

import com.vivo.unionsdk.open.ChannelInfoCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands one channel value to each of b's waiting callbacks, which are then dropped.
 */
class d implements Runnable {
	
	private final b manager;
	private final String value;
	
	d(b manager, String value) {
		this.manager = manager;
		this.value = value;
	}
	
	@Override
	public void run() {
		List<ChannelInfoCallback> waiting = new ArrayList<ChannelInfoCallback>(manager.callbacks);
		manager.callbacks.removeAll(waiting);
		for (ChannelInfoCallback callback : waiting) {
			callback.onReadResult(value);
		}
	}
}
