/*
 * Stand-in for the Google Play licensing library: a policy that keeps no answer. See README.
 */
package com.google.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy implements Policy {
	public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
	}
}
