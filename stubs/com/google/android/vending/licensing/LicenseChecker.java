/*
 * Stand-in for the Google Play licensing library. There is no licence server here, so every
 * check is refused: the callback gets dontAllow(Policy.NOT_LICENSED) on the main thread, after
 * the call returns, as an answer from a server would arrive. See README.
 */
package com.google.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LicenseChecker {

	private final Handler handler = new Handler(Looper.getMainLooper());

	public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
	}

	public void checkAccess(final LicenseCheckerCallback callback) {
		handler.post(new Runnable() {
			public void run() {
				callback.dontAllow(Policy.NOT_LICENSED);
			}
		});
	}

	public void onDestroy() {
		handler.removeCallbacksAndMessages(null);
	}
}
