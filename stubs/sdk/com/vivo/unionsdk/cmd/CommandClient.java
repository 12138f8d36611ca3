// Stand-in for the vivo union SDK's link to the vivo service app, which is not on this device:
// each command is only logged under the tag "CommandClient".
package com.vivo.unionsdk.cmd;

import android.util.Log;

public class CommandClient {
	private static final CommandClient INSTANCE = new CommandClient();

	public static CommandClient getInstance() {
		return INSTANCE;
	}

	public void sendCommandToServer(String pkg, SendChannelInfoCommand command) {
		Log.i("CommandClient", pkg + " " + command);
	}
}
