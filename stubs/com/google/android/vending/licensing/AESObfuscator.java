/*
 * Stand-in for the Google Play licensing library: the constructor the app calls, which does
 * nothing else.
 * See README.
 */
package com.google.android.vending.licensing;

public class AESObfuscator {
	public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
	}
}
