/*
 * Builds and configures the high-importance notification channel with id "101" and name
 * "Pratidin". create() returns a channel that is not yet registered, and each apply method sets
 * one group of its settings. They have to run before the channel is registered with
 * NotificationManager, because after that the app cannot change its lights, vibration or sound.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;

/**
 * API 26 notification channel helpers for MyFirebaseMessagingService: the push channel "101".
 */
public final class ChannelHelper {
    public static NotificationChannel create() {
        return new NotificationChannel("101", "Pratidin", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void applyDefaults(NotificationChannel channel) {
        channel.setDescription("News notifications");
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
    }

    public static void applySound(NotificationChannel channel) {
        // Uses the device's default notification sound, with audio attributes of notification
        // usage.
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
    }

    public static void applyBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
