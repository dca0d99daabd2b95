/*
 * Tests AdActivity, which shows the ad_url extra in a WebView with JavaScript on. A progress bar
 * stays visible until the WebViewClient reports the page finished. A null or javascript: URL is
 * never loaded. Up either starts HomeActivity, when the ad is the task root, or just finishes.
 */
package com.miladex.pratidin.view.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.miladex.pratidin.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

import testing.AppRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Builds AdActivity through create, start and resume with the given ad_url extra, which may be
     * null.
     */
    private static AdActivity open(String url) {
        return Robolectric.buildActivity(AdActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdActivity.class)
                .putExtra("ad_url", url)).setup().get();
    }

    @Test
    public void networkUrlLoadsAndTheSpinnerHidesWhenThePageIsDone() {
        String url = app.base() + "trending.html";
        AdActivity ad = open(url);
        WebView web = ad.findViewById(R.id.webView);
        View progress = ad.findViewById(R.id.progressBar);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The shadow never loads pages itself, so the client callback is called by hand to act as
        // the page completing.
        shadow.getWebViewClient().onPageFinished(web, url);
        // The spinner becomes INVISIBLE, not GONE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, progress.getVisibility());
    }

    @Test
    public void otherUrlsLeaveThePageEmpty() {
        // Neither a missing extra nor a javascript: URL may reach loadUrl. The URL is the
        // assertion message, so a failure names the case.
        for (String url : new String[] {null, "javascript:alert(1)"}) {
            assertNull(url, shadowOf((WebView) open(url).findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    @Test
    public void upGoesHomeFromTheTaskRootElseBack() {
        AdActivity root = open("https://ads.example/");
        // The same Up item is tried first as task root, which must start HomeActivity and finish.
        // It is then tried as an inner screen, which must only finish.
        shadowOf(root).setIsTaskRoot(true);
        root.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(root.isFinishing());
        AdActivity inner = open("https://ads.example/");
        shadowOf(inner).setIsTaskRoot(false);
        inner.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(inner.isFinishing());
    }
}
