/*
 * Drives the push handler through FirebaseMessagingService.deliver and deliverToken, then inspects
 * the shadow NotificationManager. Each message must become exactly one notification on channel
 * "101" with the app's small icon. The title and body come from the notification block when one is
 * given, and from the data keys otherwise. Tapping the notification opens DetailsActivity with
 * news_id, or AdActivity with ad_url when is_ad is "true". Ad pictures are fetched first, and a
 * failed fetch falls back to a plain notification. Tokens go into NewsStore prefs and are sent to
 * the test server once, by the next HomeActivity start.
 */
package com.miladex.pratidin.notification;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.miladex.pratidin.R;
import com.miladex.pratidin.view.activity.AdActivity;
import com.miladex.pratidin.view.activity.DetailsActivity;
import com.miladex.pratidin.view.activity.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.HashMap;
import java.util.Map;

import app.view.NewsStore;
import server.NewsServer;
import testing.AppRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Rule
    public final AppRule app = new AppRule();
    /**
     * The application, its NotificationManager and that manager's shadow are shared by tap() and
     * every test.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);
    private final ShadowNotificationManager nm = shadowOf(manager);

    /**
     * Builds the FCM data map from alternating key/value arguments. An odd count makes kv[i + 1]
     * go out of bounds, and a repeated key keeps its last value.
     */
    private static Map<String, String> data(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** Waits for the one notification and checks its texts; taps it and returns the started screen's intent. */
    private Intent tap(String title, String body, boolean picture) {
        // Posting can lag behind deliver, for example while an image loads, so the size is waited
        // on rather than read at once.
        assertTrue(AppRule.until(() -> nm.size() == 1, 10000));
        Notification n = nm.getAllNotifications().get(0);
        assertEquals("101", n.getChannelId());
        // The channel must also be registered, not just named on the notification.
        assertNotNull(manager.getNotificationChannel("101"));
        assertEquals(R.drawable.ic_stat_white_logo, n.getSmallIcon().getResId());
        assertEquals(title, String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(body, String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // A picture is present only when an image was loaded into the notification's big-picture
        // extra.
        assertEquals(picture, n.extras.get(Notification.EXTRA_PICTURE) != null);
        ShadowPendingIntent pi = shadowOf(n.contentIntent);
        // The tap target must be an immutable PendingIntent that starts an activity, not a
        // broadcast or service.
        assertTrue(pi.isActivity() && pi.isImmutable());
        try { // the tap
            // Sending the content intent records the started activity on the application's shadow,
            // which the next line reads back.
            n.contentIntent.send();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return shadowOf(context).getNextStartedActivity();
    }

    @Test
    public void newsPushWithoutImageOpensArticle() {
        // Null notification title and body force the handler to fall back on the data map's
        // "title" and "body".
        FirebaseMessagingService.deliver(context, data("news_id", "3", "title", "T", "body", "B"), null, null);
        Intent tap = tap("T", "B", false);
        assertEquals(DetailsActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("3", tap.getStringExtra("news_id"));
    }

    @Test
    public void notificationBlockWinsOverDataKeys() {
        // The data map and the notification block both carry texts. The shown ones must be
        // "NT"/"NB", while news_id still comes from the data map.
        FirebaseMessagingService.deliver(context, data("news_id", "4", "title", "T", "body", "B"), "NT", "NB");
        assertEquals("4", tap("NT", "NB", false).getStringExtra("news_id"));
    }

    @Test
    public void adPushShowsPictureAndOpensAd() {
        FirebaseMessagingService.deliver(context, data("image_url", app.base() + "images/3.png", "is_ad", "true",
                "ad_url", "https://ads.example/a", "title", "Ad", "body", "Buy"), null, null);
        // The picture is fetched before posting, so nothing is shown straight after deliver
        // returns.
        assertEquals(0, nm.size()); // not before the picture is loaded
        Intent tap = tap("Ad", "Buy", true);
        assertEquals(AdActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://ads.example/a", tap.getStringExtra("ad_url"));
    }

    @Test
    public void adPushWithoutPictureOpensAd() {
        FirebaseMessagingService.deliver(context, data("is_ad", "true", "ad_url", "https://ads.example/b",
                "title", "Ad", "body", "Buy"), null, null);
        Intent tap = tap("Ad", "Buy", false);
        assertEquals(AdActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://ads.example/b", tap.getStringExtra("ad_url"));
    }

    @Test
    public void failedPictureStillNotifiesWithoutIt() {
        // The image path does not exist on the test server and is_ad is not "true". The handler
        // must still post, without a picture, and route to the article.
        FirebaseMessagingService.deliver(context, data("image_url", app.base() + "no-such.png", "is_ad", "no",
                "news_id", "5", "title", "T", "body", "B"), null, null);
        Intent tap = tap("T", "B", false);
        assertEquals(DetailsActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("5", tap.getStringExtra("news_id"));
    }

    @Test
    public void newTokenIsPushedOnceByHome() {
        NewsServer server = new NewsServer();
        // Port 0 lets the server choose a free port. The base URL it returns points the app's API
        // calls at it through the system property.
        System.setProperty("api.base.url", server.start(0));
        try {
            FirebaseMessagingService.deliverToken(context, "tok-1");
            NewsStore store = NewsStore.getInstance();
            // deliverToken only stores the token. Sending it is left to HomeActivity, which sets
            // is_token_pushed once the server has it.
            assertEquals("tok-1", store.prefs.getString("fcm_token", null));
            Robolectric.buildActivity(HomeActivity.class).setup();
            assertTrue(AppRule.until(() -> store.prefs.getBoolean("is_token_pushed", false), 10000));
            assertEquals("[tok-1]", server.tokens().toString());
            // Delivering the same token again leaves is_token_pushed set, so the second
            // HomeActivity start sends nothing new.
            FirebaseMessagingService.deliverToken(context, "tok-1"); // same token: not pushed again
            Robolectric.buildActivity(HomeActivity.class).setup();
            AppRule.idle(1000);
            assertEquals(1, server.tokens().size());
            // A different token replaces the stored one and clears is_token_pushed, so the next
            // start will send it.
            FirebaseMessagingService.deliverToken(context, "tok-2"); // a refreshed token is pushed by the next start
            assertEquals("tok-2", store.prefs.getString("fcm_token", null));
            assertFalse(store.prefs.getBoolean("is_token_pushed", true));
        } finally {
            server.stop();
        }
    }
}
