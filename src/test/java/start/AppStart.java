/*
 * Drives a single manual run of the app. The first screen comes from one of two sources: the
 * content intent of the last notification posted after a push is delivered, or a named activity
 * class with string extras. Each screen is then built and run to resumed through Robolectric, the
 * main looper is idled, and the screen is printed and rendered. The next screen is whatever
 * activity that screen started, so control follows the app's own navigation until nothing new is
 * started or eight screens have been shown. The screens counter is the only state shared between
 * start and show: it numbers the output and the PNG files, and it bounds the loop.
 */
package start;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.text.Html;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import server.NewsServer;
import testing.AppRule;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the app under Robolectric, its host here. Starts the news-server stand-in, then launches
 * SplashActivity, or -Dstart.activity=Name with -Dstart.extras=k=v,k=v, or delivers -Dstart.push=k=v,k=v to the
 * messaging service; follows every screen that gets started, printing its title, texts and list rows and saving
 * target/start-N-Name.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * start.activity takes a simple class name, which is resolved under this package.
     */
    private static final String PKG = "com.miladex.pratidin.view.activity.";
    private int screens;

    @Test
    public void start() throws Exception {
        NewsServer server = new NewsServer();
        // Port 0 asks the server for any free port. The returned base URL is published as
        // api.base.url and is also substituted for {base} in the extras and push data.
        String base = server.start(0);
        System.setProperty("api.base.url", base);
        Context app = RuntimeEnvironment.getApplication();
        Intent next;
        String push = System.getProperty("start.push");
        if (push != null) {
            Map<String, String> data = pairs(push.replace("{base}", base));
            FirebaseMessagingService.deliver(app, data, null, null);
            settle();
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification last = null;
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                last = n;
                System.out.println("NOTIFICATION " + n.getChannelId() + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                        + (n.extras.get(Notification.EXTRA_PICTURE) != null ? " [picture]" : ""));
            }
            // If no notification was posted there is nothing to open, so the run stops here.
            if (last == null) {
                return;
            }
            // The saved intent inside the notification's PendingIntent becomes the first screen,
            // just as a tap on the notification would open it.
            next = shadowOf(last.contentIntent).getSavedIntent();
        } else {
            next = new Intent(app, Class.forName(PKG + System.getProperty("start.activity", "SplashActivity")));
            for (Map.Entry<String, String> e : pairs(System.getProperty("start.extras", "").replace("{base}", base)).entrySet()) {
                next.putExtra(e.getKey(), e.getValue());
            }
        }
        // The limit of eight screens stops screens that start one another from looping forever.
        while (next != null && screens < 8) {
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            settle();
            show(activity);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents with no component, such as implicit view or share intents, cannot be built
            // as activities, so they are printed and skipped.
            while (next != null && next.getComponent() == null) {
                System.out.println("INTENT " + next);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        server.stop();
    }

    /**
     * Splits at commas and then at the first '=', so "a=1,b=x=y" gives {a=1, b=x=y} in input
     * order. Parts with no '=' or with an empty key are dropped, an empty string gives an empty
     * map, and values cannot contain commas.
     */
    private static Map<String, String> pairs(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String p : s.split(",")) {
            int eq = p.indexOf('=');
            if (eq > 0) {
                m.put(p.substring(0, eq), p.substring(eq + 1));
            }
        }
        return m;
    }

    /** Runs the main looper while background work (network, images) lands. */
    private static void settle() {
        // The start.millis system property sets the wait; it defaults to 3000 ms.
        AppRule.idle(Long.getLong("start.millis", 3000));
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        System.out.println("== SCREEN " + (++screens) + ": " + activity.getClass().getSimpleName()
                + " title=" + activity.getTitle() + (activity.isFinishing() ? " (finishing)" : ""));
        print(root, "  ");
        // Under Robolectric the root may still be 0×0, so it is measured at 1080×2160 in that
        // case; the bitmap then takes the size from this layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : 1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-" + screens + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + png);
    }

    private static void print(View v, String indent) {
        // A view that is not shown is skipped, and its whole subtree with it.
        if (!v.isShown()) {
            return;
        }
        // Only the children the RecyclerView currently has attached are printed, one line per row,
        // with that row's texts joined by " | ".
        if (v instanceof RecyclerView) {
            ViewGroup list = (ViewGroup) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                texts(list.getChildAt(i), row);
                System.out.println(indent + "row " + i + ":" + row);
            }
        } else if (v instanceof WebView && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null) {
            // Robolectric has no web engine: the page's text stands for it.
            System.out.println(indent + "web: " + Html.fromHtml(shadowOf((WebView) v).getLastLoadDataWithBaseURL().data
                    .replaceAll("(?s)<(style|script)[^>]*>.*?</\\1>", ""), 0).toString().replaceAll("\\s+", " ").trim());
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + "text: " + ((TextView) v).getText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent);
            }
        }
    }

    /**
     * Unlike print, this does not check visibility and does not enter a list nested inside a row.
     */
    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" | ").append(((TextView) v).getText());
        } else if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
