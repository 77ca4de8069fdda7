/*
 * Replacement for the Firebase Realtime Database's DatabaseReference: a "/"-joined path into the
 * SharedPreferences file that FirebaseDatabase stands on.
 */
package com.google.firebase.database;

import android.content.SharedPreferences;

public class DatabaseReference {
	private final SharedPreferences store;
	private final String path;

	DatabaseReference(SharedPreferences store, String path) {
		this.store = store;
		this.path = path;
	}

	public DatabaseReference child(String pathString) {
		return new DatabaseReference(store, path.isEmpty() ? pathString : path + "/" + pathString);
	}

	public void setValue(Object value) {
		store.edit().putString(path, String.valueOf(value)).commit();
	}
}
