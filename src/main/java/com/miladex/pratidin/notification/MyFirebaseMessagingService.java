/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications that open either a news
 * article or an ad page. onNewToken stores each refreshed registration token through TokenStore.
 * onMessageReceived reads the data map. Messages with an image_url go to NotificationImageLoader
 * on the main looper, and the rest go straight to showNotification with no bitmap.
 * showNotification picks the text, builds the tap intent from the is_ad flag, sets up the channel
 * on Android O and later, and posts the notification.
 */
package com.miladex.pratidin.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.miladex.pratidin.R;
import com.miladex.pratidin.view.activity.AdActivity;
import com.miladex.pratidin.view.activity.DetailsActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.compat.ChannelHelper;
import app.store.TokenStore;

import app.logging.AnalyticsTracker;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        AnalyticsTracker.debug("Refreshed token");
        TokenStore.saveToken(token);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // getOrDefault with null makes an absent key log as null rather than throw; these three
        // lines only log and change no state.
        AnalyticsTracker.debug("News_Id :%s", remoteMessage.getData().getOrDefault("news_id", null));
        AnalyticsTracker.debug("Is_Ad :%s", remoteMessage.getData().getOrDefault("is_ad", null));
        AnalyticsTracker.debug("Ad_Url :%s", remoteMessage.getData().getOrDefault("ad_url", null));

        // Only a non-empty image_url takes the deferred path, where the bitmap is loaded before
        // showNotification runs. Without an image, the notification is shown at once.
        if (!TextUtils.isEmpty(remoteMessage.getData().getOrDefault("image_url", null))) {
            // Boolean.parseBoolean is true only for the text "true" in any letter case, so a
            // missing key (null), "1" or "yes" all give false and such a push opens
            // DetailsActivity.
            boolean isAd = Boolean.parseBoolean(remoteMessage.getData().getOrDefault("is_ad", null));
            String imageUrl = remoteMessage.getData().getOrDefault("image_url", null);
            // The image is loaded on the main thread before the notification is shown
            new Handler(Looper.getMainLooper()).post(new NotificationImageLoader(this, imageUrl, remoteMessage, isAd));
            AnalyticsTracker.debug("With Image");
        } else {
            AnalyticsTracker.debug("Without Image");
            showNotification(remoteMessage, null, Boolean.parseBoolean(remoteMessage.getData().getOrDefault("is_ad", null)));
        }

    }

    public final void showNotification(RemoteMessage remoteMessage, Bitmap bitmap, boolean isAd) {
        String title, body;

        // A notification payload wins over data fields: when getNotification() is non-null, its
        // title and body are used even if the data map also carries title and body.
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        } else {
            title = remoteMessage.getData().getOrDefault("title", null);
            body = remoteMessage.getData().getOrDefault("body", null);
        }


        Intent intent;
        if (!isAd) {
            AnalyticsTracker.debug("News Notification");
            intent = new Intent(this, DetailsActivity.class);
            // news_id is passed on as a String extra; DetailsActivity reads it back with
            // getStringExtra.
            intent.putExtra("news_id", remoteMessage.getData().getOrDefault("news_id", null));
        } else {
            AnalyticsTracker.debug("Ad Notification");
            intent = new Intent(this, AdActivity.class);
            intent.putExtra("ad_url", remoteMessage.getData().getOrDefault("ad_url", null));
        }

        // With CLEAR_TOP and SINGLE_TOP, if the target activity already exists in the task, the
        // activities above it are cleared and it receives onNewIntent instead of a new instance
        // being made; DetailsActivity.onNewIntent then reloads the article for the new news_id.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The request code is the current time cast to int, which keeps its low 32 bits; while
        // codes differ, each notification keeps its own PendingIntent, so FLAG_UPDATE_CURRENT does
        // not overwrite an earlier one's extras. FLAG_IMMUTABLE exists from API 23 (M), hence the
        // version check.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26; below that, the builder's sound and
        // priority settings take effect instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel;
            mChannel = ChannelHelper.create();
            ChannelHelper.applyDefaults(mChannel);
            ChannelHelper.applySound(mChannel);
            // The pattern alternates off and on times in milliseconds: start at once, vibrate
            // 1000, pause 500, vibrate 1000.
            mChannel.setVibrationPattern(new long[]{0L, 1000L, 500L, 1000L});
            ChannelHelper.applyBadge(mChannel);
            notificationManager.createNotificationChannel(mChannel);
        }

        Uri soundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The builder targets channel ID "101"; on API 26 and later a notification is only shown
        // if a channel with that ID exists.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "101")
                .setSmallIcon(R.drawable.ic_stat_white_logo)
                .setColor(getResources().getColor(R.color.colorPrimary))
                .setContentTitle(title)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentText(body)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // With a bitmap, the expanded notification shows the large picture; with null (no
        // image_url), it stays a plain text notification.
        if (bitmap != null)
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));

        notificationBuilder.setContentIntent(pendingIntent);
        // The notification ID is again the truncated current time, so successive pushes normally
        // get new IDs and stack rather than replace each other.
        notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
    }
}
