// Stand-in for the vivo union SDK.
package com.vivo.unionsdk.open;

public interface ChannelInfoCallback {
	void onReadResult(String channelInfo);
}
