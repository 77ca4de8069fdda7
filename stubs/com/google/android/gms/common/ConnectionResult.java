/*
 * Stand-in for Google Play services' ConnectionResult (no Play services here): a failed sign-in
 * whose resolution signs the user in and starts a sign-in Intent for result.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class ConnectionResult {
	private final Runnable signIn;

	public ConnectionResult(Runnable signIn) {
		this.signIn = signIn;
	}

	public boolean hasResolution() {
		return true;
	}

	public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
		signIn.run();
		activity.startActivityForResult(new Intent("com.google.android.gms.SIGN_IN"), requestCode);
	}
}
