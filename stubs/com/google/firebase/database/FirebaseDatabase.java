/* Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database is not served here).
 * The database is the JSON file that the system property firebase.database names. */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference();
    }
}
