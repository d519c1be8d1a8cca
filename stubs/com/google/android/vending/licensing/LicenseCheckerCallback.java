/*
 * Stand-in for the Google Play licensing library: the answer of a licence check. See README.
 */
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {
	void allow(int reason);

	void dontAllow(int reason);

	void applicationError(int errorCode);
}
