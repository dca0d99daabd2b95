/*
 * Covers DetailsActivity, which loads an article by news_id from the test API into a WebView as
 * HTML with a base URL. Once the page finishes it applies the stored font size through a changeFS
 * JavaScript call. Site links open other articles in place, and other links go out through
 * ACTION_VIEW. The tests also cover back and Up navigation, the favourite menu icon backed by
 * NewsStore, sharing, the font-size dialog and read-aloud. Helpers fake the pieces Robolectric
 * lacks: resolvers for intents, a WebResourceRequest, and a search for views inside dialogs.
 */
package com.miladex.pratidin.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.SeekBar;

import org.robolectric.RuntimeEnvironment;

import com.miladex.pratidin.R;
import com.miladex.pratidin.library.LiveTextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Locale;

import app.view.NewsStore;
import testing.AppRule;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Title of article 101 in the test server's data.
     */
    private static final String T101 = "রাজধানীতে নতুন মেট্রো লাইন চালু";

    /**
     * Kept so a test can deliver a new intent to the activity it opened last.
     */
    private ActivityController<DetailsActivity> controller;

    /**
     * Waits until the article HTML has been handed to the WebView or the activity finishes. The
     * wait's result is not asserted, so failing ids also return here.
     */
    private DetailsActivity open(String id) {
        controller = Robolectric.buildActivity(DetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("news_id", id));
        DetailsActivity a = controller.setup().get();
        AppRule.until(() -> a.isFinishing() || web(a).getLastLoadDataWithBaseURL() != null, 10000);
        return a;
    }

    private static ShadowWebView web(DetailsActivity a) {
        return shadowOf(a.binding.webView);
    }

    private static String html(DetailsActivity a) {
        // The HTML from the latest loadDataWithBaseURL call. It is null until an article has
        // loaded, so the helper is only used after open().
        return web(a).getLastLoadDataWithBaseURL().data;
    }

    private static boolean shows(DetailsActivity a, String title) {
        return AppRule.until(() -> html(a).contains(title), 10000);
    }

    /**
     * Identifies the favourite icon by the drawable resource it was created from.
     */
    private static int icon(DetailsActivity a) {
        return shadowOf(a.favoriteMenuItem.getIcon()).getCreatedFromResId();
    }

    /**
     * Registers a fake handler so resolving the given action, with an optional MIME type, finds an
     * activity. The code under test can then start a chooser or detect a TTS engine.
     */
    private static void handles(String action, String type) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "handler";
        info.activityInfo.name = "handler.Main";
        Intent intent = new Intent(action);
        if (type != null) intent.setType(type);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /**
     * Every method of the proxy returns the parsed Uri. That is enough for a client that only
     * calls getUrl(), but any other method with a different return type would fail its cast.
     */
    private static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(DetailsActivityTest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, args) -> Uri.parse(url));
    }

    @Test
    public void opensArticleInStoredFontSizeAndHidesProgress() {
        // 22 is stored before opening, so the page-finished callback must read it from prefs.
        NewsStore.getInstance().prefs.edit().putInt("font_size", 22).apply();
        DetailsActivity a = open("101");
        assertTrue(html(a).contains(T101));
        assertTrue(html(a).contains("প্রতি দশ মিনিটে একটি ট্রেন ছাড়বে।"));
        assertEquals(View.VISIBLE, a.binding.progressBar.getVisibility());
        WebView view = a.binding.webView;
        // The finished callback injects the font size first. The progress bar hides only after a
        // short delay, hence the 100 ms of looper time.
        web(a).getWebViewClient().onPageFinished(view, "https://android_asset/");
        assertEquals("javascript:changeFS(22)", web(a).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, a.binding.progressBar.getVisibility());
    }

    @Test
    public void unknownIdOrFailedCallFinishes() {
        // An id the server does not know finishes the screen, and so does a base URL on port 1,
        // where the connection fails.
        assertTrue(AppRule.until(open("9999")::isFinishing, 10000));
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        assertTrue(AppRule.until(open("101")::isFinishing, 10000));
    }

    @Test
    public void siteLinksLoadInPlaceOtherLinksGoOutPushesReload() {
        DetailsActivity a = open("101");
        WebView view = a.binding.webView;
        // A link to another article on the site is handled in place: true is returned, article 102
        // loads into the same view and no activity starts.
        assertTrue(web(a).getWebViewClient().shouldOverrideUrlLoading(view, request("https://www.dailynews.example/news/102/story")));
        assertTrue(shows(a, "বন্যা পরিস্থিতির উন্নতি, ঘরে ফিরছে মানুষ"));
        assertNull(shadowOf(a).getNextStartedActivity());

        // A foreign link is also consumed, but handed to ACTION_VIEW with the same URL.
        assertTrue(web(a).getWebViewClient().shouldOverrideUrlLoading(view, request("https://example.org/x")));
        Intent out = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://example.org/x", out.getDataString());

        // A new intent with another id reloads the shown article rather than needing a new
        // activity.
        controller.newIntent(new Intent().putExtra("news_id", "103"));
        assertTrue(shows(a, "বাজেট অধিবেশন শুরু আগামী সপ্তাহে"));
    }

    @Test
    public void backWalksHistoryThenUpStartsHomeOnlyFromTaskRoot() {
        DetailsActivity a = open("101");
        // Back first walks the WebView history. It finishes only when the WebView cannot go back.
        web(a).setCanGoBack(true);
        a.onBackPressed();
        assertEquals(1, web(a).getGoBackInvocations());
        assertFalse(a.isFinishing());
        web(a).setCanGoBack(false);
        a.onBackPressed();
        assertTrue(a.isFinishing());

        DetailsActivity b = open("101");
        // Up from an inner screen just finishes. As task root it must also start HomeActivity.
        shadowOf(b).setIsTaskRoot(false);
        b.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(b.isFinishing());
        assertNull(shadowOf(b).getNextStartedActivity());

        DetailsActivity c = open("101");
        shadowOf(c).setIsTaskRoot(true);
        c.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(c.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouriteTogglesStoreAndIconAlsoAfterReopening() {
        DetailsActivity a = open("101");
        MenuItem item = a.favoriteMenuItem;
        // A fresh article shows the add icon. The toggle updates the store asynchronously, so the
        // icon change is waited on.
        assertEquals(R.drawable.ic_bookmark_add, icon(a));
        a.onOptionsItemSelected(item);
        assertTrue(AppRule.until(() -> icon(a) == R.drawable.ic_bookmark_added, 10000));
        assertEquals("101", NewsStore.getInstance().getFavourites().get(0).getId());

        // A second screen for the same id must read the saved state. Toggling it there empties the
        // favourites.
        DetailsActivity b = open("101");
        assertTrue(AppRule.until(() -> icon(b) == R.drawable.ic_bookmark_added, 10000));
        b.onOptionsItemSelected(b.favoriteMenuItem);
        assertTrue(AppRule.until(() -> icon(b) == R.drawable.ic_bookmark_add, 10000));
        assertTrue(NewsStore.getInstance().getFavourites().isEmpty());
    }

    @Test
    public void shareOpensChooserWithArticleUrl() {
        // Without a registered ACTION_SEND handler the chooser could not resolve, so one is added
        // first.
        handles(Intent.ACTION_SEND, "text/plain");
        DetailsActivity a = open("101");
        a.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.dailynews.example/news/101/story", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void fontSizeDialogStartsAtPageSizeChangesPageAndStoresSize() {
        DetailsActivity a = open("101");
        web(a).getWebViewClient().onPageFinished(a.binding.webView, "https://android_asset/");
        // With no stored size the page gets 18. The dialog's bar starts at 2, and moving it to 6
        // gives 22, which is applied to the page and stored.
        assertEquals("javascript:changeFS(18)", web(a).getLastLoadedUrl());
        a.onOptionsItemSelected(new RoboMenuItem(R.id.text_edit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        SeekBar seek = find(dialog.getWindow().getDecorView(), SeekBar.class);
        assertEquals(2, seek.getProgress());
        seek.setProgress(6);
        assertEquals("javascript:changeFS(22)", web(a).getLastLoadedUrl());
        assertEquals(22, NewsStore.getInstance().prefs.getInt("font_size", 0));
    }

    @Test
    public void readAloudShowsTextSpeaksBengaliAndClosesWhenDone() {
        handles(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, null);
        // Bengali (bn-BD) is made available so the engine accepts it. A TTS engine is found
        // through the install-data handler registered above.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("bn", "BD"));
        DetailsActivity a = open("101");
        a.onOptionsItemSelected(new RoboMenuItem(R.id.tts_item));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The shadow never initialises on its own, so success is reported by hand. The activity
        // then selects Bengali and starts speaking.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("bn", tts.getCurrentLanguage().getLanguage());
        LiveTextView text = find(sheet.getWindow().getDecorView(), LiveTextView.class);
        // Whitespace is collapsed because the sheet's text may keep the article's line breaks.
        assertEquals("আজ সকাল থেকে নতুন মেট্রো লাইনে যাত্রী চলাচল শুরু হয়েছে। প্রতি দশ মিনিটে একটি ট্রেন ছাড়বে। আরও পড়ুন: বন্যা পরিস্থিতির উন্নতি",
                text.getText().toString().replaceAll("\\s+", " "));
        // The text is spoken in three parts, the last being the read-more line.
        assertEquals(3, tts.getSpokenTextList().size());
        assertEquals("আরও পড়ুন: বন্যা পরিস্থিতির উন্নতি", tts.getSpokenTextList().get(2));
        // The sheet closes by itself once speech ends, and the engine is both stopped and shut
        // down.
        assertTrue(AppRule.until(() -> !sheet.isShowing(), 10000));
        assertTrue(tts.isStopped() && tts.isShutdown());
    }

    @Test
    public void readAloudWithoutEngineOrBengaliVoiceShowsToast() {
        DetailsActivity a = open("101");
        a.onOptionsItemSelected(new RoboMenuItem(R.id.tts_item));
        // With no engine resolvable, a toast is shown and no TextToSpeech is ever built.
        assertEquals("Please install Google-Text-To-Speech to listen the news", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());

        handles(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, null);
        ShadowToast.reset();
        // With an engine but no Bengali voice added, init succeeds and the same toast appears.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.tts_item));
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Please install Google-Text-To-Speech to listen the news", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or null
     * when none matches.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T t = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
