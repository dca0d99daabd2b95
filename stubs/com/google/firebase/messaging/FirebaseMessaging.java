// Stand-in for Firebase's FirebaseMessaging. The registration token is made on this device (a random UUID) and kept in
// the Firebase token store ("com.google.android.gms.appid" prefs, app.view.NewsStore(Context)); a newly made token is
// handed to the app's messaging service (onNewToken) as the real one does. Work on f runs on the calling thread.
package com.google.firebase.messaging;

import android.content.Context;

import app.view.NewsStore;

import core.AppInstance;

import java.util.UUID;
import java.util.concurrent.Executor;

public class FirebaseMessaging {
    public final Executor f = Runnable::run;
    private final Context context;
    private NewsStore store;

    public FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static FirebaseMessaging c() {
        return (FirebaseMessaging) AppInstance.getInstance().get(FirebaseMessaging.class);
    }

    public String blockingGetToken() {
        String token;
        synchronized (this) {
            if (store == null) store = new NewsStore(context);
            token = store.prefs.getString("|T|*", null);
            if (token != null) return token;
            // Needs no network and never fails, unlike Firebase, which gets the token from its
            // backend.
            token = UUID.randomUUID().toString();
            store.prefs.edit().putString("|T|*", token).commit();
        }
        FirebaseMessagingService.deliverToken(context, token);
        return token;
    }
}
