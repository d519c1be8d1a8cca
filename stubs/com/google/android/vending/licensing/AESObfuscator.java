/*
 * Stand-in for the Google Play licensing library: holds what would key the stored answers.
 * See README.
 */
package com.google.android.vending.licensing;

public class AESObfuscator {
	public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
	}
}
