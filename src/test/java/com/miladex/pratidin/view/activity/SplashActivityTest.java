/*
 * Checks where SplashActivity goes next. A "news_id" extra goes straight to DetailsActivity with
 * that id, and no active network goes straight to HomeActivity. When online, the splash waits for
 * its own getInfo request to answer or fail before going to HomeActivity. Started activities are
 * read, one per call, from the application shadow's queue of started intents.
 */
package com.miladex.pratidin.view.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import testing.AppRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final AppRule app = new AppRule();
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Takes the next started intent off the application's queue, or returns null if nothing was
     * started since the last call.
     */
    private Intent next() {
        return shadowOf(context).getNextStartedActivity();
    }

    private void assertStarts(Class<?> screen, SplashActivity splash) {
        // A one-slot array lets the polling lambda keep the intent it found. The start comes after
        // an asynchronous request, so it is polled for up to 10000 ms.
        Intent[] started = new Intent[1];
        assertTrue(AppRule.until(() -> (started[0] = next()) != null, 10000));
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newsIdOpensThatArticle() {
        Intent intent = new Intent(context, SplashActivity.class).putExtra("news_id", "101");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Intent started = next();
        assertEquals(DetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("101", started.getStringExtra("news_id"));
        assertTrue(splash.isFinishing());
    }

    /** Each splash waits for its own getInfo: Home comes after the answer, or after a failure. */
    @Test
    public void onlineMovesHomeWhenGetInfoAnswersOrFails() throws Exception {
        assertStarts(HomeActivity.class, Robolectric.buildActivity(SplashActivity.class).setup().get());
        SplashActivity splash;
        // The socket is bound to a free port but never answers, so this splash's getInfo stays
        // pending. After 500 ms nothing has started and the splash is still open. Closing the
        // socket when the try block ends makes the request fail, and only then must Home start.
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AppRule.idle(500);
            assertNull(next());
            assertTrue(!splash.isFinishing());
        }
        assertStarts(HomeActivity.class, splash);
    }

    @Test
    public void offlineGoesStraightHome() {
        // A null active network is what the splash reads as offline, so it never issues getInfo.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent started = next();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
