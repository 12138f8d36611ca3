// Stand-in for the vivo union SDK: its run settings; the channel is always handed to the vivo app.
package com.vivo.unionsdk.f;

public class j {
	private static final j INSTANCE = new j();

	public static j 驶() {
		return INSTANCE;
	}

	public boolean 示() {
		return false;
	}
}
