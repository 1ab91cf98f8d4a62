// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the service that
// receives push messages. No push server is reached here, so a message arrives only when something
// hands one to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
