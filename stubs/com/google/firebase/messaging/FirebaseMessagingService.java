// Stand-in for Firebase's FirebaseMessagingService and the host side that starts it. deliver() / deliverToken() do
// what Google Play services does on this device: build the MESSAGING_EVENT (or NEW_TOKEN) intent, find the app's
// service for it in the manifest, create it, hand it the intent and destroy it. The service runs the handler on the
// calling thread (the real one uses a worker thread).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;

import messaging.IntentRequest;

import java.util.Map;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        IntentRequest request = new IntentRequest(intent);
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            // Always calls onMessageReceived, even when a notification block is present; Firebase,
            // while the app is in the background, shows such a message itself instead of calling
            // it.
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        request.completion.complete(null);
        return START_NOT_STICKY;
    }

    /** Delivers a push message: data keys, and a notification block when title or body is given. */
    public static void deliver(Context context, Map<String, String> data, String title, String body) {
        Intent intent = new Intent(ACTION_MESSAGING_EVENT);
        for (Map.Entry<String, String> entry : data.entrySet()) intent.putExtra(entry.getKey(), entry.getValue());
        if (title != null) intent.putExtra("gcm.n.title", title);
        if (body != null) intent.putExtra("gcm.n.body", body);
        start(context, intent);
    }

    /** Tells the app's service of a new registration token. */
    public static void deliverToken(Context context, String token) {
        start(context, new Intent(ACTION_NEW_TOKEN).putExtra("token", token));
    }

    private static void start(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        // As Firebase's ServiceStarter: the app's service is the one declared for MESSAGING_EVENT, whatever the action.
        ResolveInfo info = context.getPackageManager().resolveService(new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName()), 0);
        if (info == null) throw new IllegalStateException("No service in the manifest handles " + ACTION_MESSAGING_EVENT);
        FirebaseMessagingService service;
        try {
            service = (FirebaseMessagingService) Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        service.attachBaseContext(context.getApplicationContext());
        service.onCreate();
        service.onStartCommand(intent, 0, 1);
        service.onDestroy();
    }
}
