/*
 * Prepares each Robolectric test. The first before() in a class loader starts a NewsServer and
 * keeps its base URL in a static field. Every test then sets api.base.url to that URL again and
 * clears NewsStore.instance, so a test that pointed the URL elsewhere, or filled the store, has no
 * effect on the next one. until and idle advance the main looper in small steps while background
 * threads finish.
 */
package testing;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.view.NewsStore;
import server.NewsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric tests of the app's screens: the news-server stand-in (one per class loader) as the API, a new
 * NewsStore for each test's application, and a way to run the main looper while background work lands.
 */
public final class AppRule extends ExternalResource {
    private static String base;

    @Override
    protected void before() {
        // The class lock makes sure only one server starts, even when rules run at the same time.
        synchronized (AppRule.class) {
            if (base == null) {
                base = new NewsServer().start(0);
            }
        }
        System.setProperty("api.base.url", base);
        NewsStore.instance = null;
    }

    public String base() {
        return base;
    }

    /** Runs the main looper until the condition holds; false after the timeout. */
    public static boolean until(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Each round moves the main looper's clock forward by 20 ms and then sleeps 20 ms of
            // real time, so work on other threads can post its results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            // The condition is checked at least once, even when millis is 0, and false comes back
            // only after the deadline has passed.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a while (work that should not happen gets its chance to). */
    public static void idle(long millis) {
        until(() -> false, millis);
    }
}
