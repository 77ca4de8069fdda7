/*
 * Replacement for the Firebase SDK's FirebaseApp (the Realtime Database server can't be had here):
 * keeps the application context that FirebaseDatabase stores its values under.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
	private static FirebaseApp instance;
	private final Context applicationContext;

	private FirebaseApp(Context applicationContext) {
		this.applicationContext = applicationContext;
	}

	public static FirebaseApp initializeApp(Context context) {
		instance = new FirebaseApp(context.getApplicationContext());
		return instance;
	}

	public static FirebaseApp getInstance() {
		return instance;
	}

	public Context getApplicationContext() {
		return applicationContext;
	}
}
