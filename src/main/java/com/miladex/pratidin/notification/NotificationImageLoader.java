/*
 * Loads the image in run() through Glide, on the application context, with this object passed into
 * the request chain. The outcome callbacks hand the message and isAd to the service's
 * showNotification, with the bitmap or with null.
 */
package com.miladex.pratidin.notification;

import android.graphics.Bitmap;

import com.bumptech.glide.c_2;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Posted by MyFirebaseMessagingService for a message with image_url: loads the picture through Glide, then shows the
 * notification with it, or without a picture when the load fails.
 */
public final class NotificationImageLoader implements Runnable, e3.e_2 {
    private final MyFirebaseMessagingService service;
    private final String imageUrl;
    private final RemoteMessage message;
    private final boolean isAd;

    public NotificationImageLoader(MyFirebaseMessagingService service, String imageUrl, RemoteMessage message, boolean isAd) {
        this.service = service;
        this.imageUrl = imageUrl;
        this.message = message;
        this.isAd = isAd;
    }

    @Override
    public void run() {
        c_2.with(service.getApplicationContext()).asBitmap().F(imageUrl).x(this).submit();
    }

    @Override
    public void onResourceReady(Object resource) {
        // The cast to Bitmap holds because the request was built with asBitmap().
        service.showNotification(message, (Bitmap) resource, isAd);
    }

    @Override
    public void onLoadFailed(Exception e) {
        // A failed load still shows the notification, with null for the picture.
        service.showNotification(message, null, isAd);
    }
}
