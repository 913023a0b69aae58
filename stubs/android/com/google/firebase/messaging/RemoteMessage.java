/*
 * Stand-in for Firebase's RemoteMessage: a push message with an optional notification part
 * (title, body) and a data map. A caller in the host's place builds one with the constructor.
 */
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Notification mNotification;
    private final Map<String, String> mData;

    /**
     * A null title and body mean a message without a notification part.
     */
    public RemoteMessage(String title, String body, Map<String, String> data) {
        mNotification = title == null && body == null ? null : new Notification(title, body);
        mData = data == null ? new HashMap<String, String>() : data;
    }

    public Notification getNotification() {
        return mNotification;
    }

    public Map<String, String> getData() {
        return mData;
    }

    public static class Notification {
        private final String mTitle;
        private final String mBody;

        Notification(String title, String body) {
            mTitle = title;
            mBody = body;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getBody() {
            return mBody;
        }
    }
}
