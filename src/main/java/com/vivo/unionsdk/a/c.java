package com.vivo.unionsdk.a;

/**
 * The verification's answer: the channel when it passed (code 0), else null, handed to b's
 * waiting callbacks on the main thread.
 */
class c implements b.ChannelResultCallback {
	
	private final b manager;
	
	c(b manager) {
		this.manager = manager;
	}
	
	@Override
	public void onResult(int returnCode, String result) {
		manager.notifyCallbacks(returnCode == 0 ? result : null);
	}
}
