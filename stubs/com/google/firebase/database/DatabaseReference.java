/* Stand-in for the Firebase Realtime Database client: the root reference. It reads the JSON file that the
 * system property firebase.database names, as the database exports it, and delivers it on the main thread to the
 * listeners still added; a failed read also removes the listener, as the database does. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {

    private final Set<ValueEventListener> listeners = new HashSet<ValueEventListener>();

    DatabaseReference() {
    }

    public void addValueEventListener(final ValueEventListener listener) {
        listeners.add(listener);
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String file = System.getProperty("firebase.database");
            if (file == null) {
                throw new IllegalStateException("the system property firebase.database names no database file");
            }
            final DataSnapshot root = new DataSnapshot(null, new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8")));
            main.post(new Runnable() {
                public void run() {
                    if (listeners.contains(listener))
                        listener.onDataChange(root);
                }
            });
        } catch (final Exception e) {
            main.post(new Runnable() {
                public void run() {
                    if (listeners.remove(listener))
                        listener.onCancelled(new DatabaseError("Cannot read the database: " + e));
                }
            });
        }
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
