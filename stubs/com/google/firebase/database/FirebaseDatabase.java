/*
 * Replacement for the Firebase Realtime Database, whose server can't be had here: the database is
 * the app's SharedPreferences file "firebase-database", one entry a path.
 */
package com.google.firebase.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase {
	private final SharedPreferences store;

	private FirebaseDatabase(SharedPreferences store) {
		this.store = store;
	}

	public static FirebaseDatabase getInstance() {
		Context context = FirebaseApp.getInstance().getApplicationContext();
		return new FirebaseDatabase(context.getSharedPreferences("firebase-database", Context.MODE_PRIVATE));
	}

	public DatabaseReference getReference() {
		return new DatabaseReference(store, "");
	}

	public DatabaseReference getReference(String path) {
		return new DatabaseReference(store, path);
	}
}
