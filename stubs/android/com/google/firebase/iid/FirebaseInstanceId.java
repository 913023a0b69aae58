/*
 * Stand-in for Firebase Instance ID (not served in a version that has FirebaseInstanceIdService):
 * only the members the app calls. The device token is made once and kept for the process, which
 * plays the part of one install here.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId sInstance;

    private final String mToken = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInstanceId();
        }
        return sInstance;
    }

    public String getToken() {
        return mToken;
    }
}
