/*
 * Handles page events for the details web view. When a page finishes, it applies the saved font
 * size through the page's changeFS script and posts a runnable built from this client, delayed by
 * 100 ms. When a link is tapped, links on the news site's own host reload an article inside the
 * app, using an id taken from the URL. All other links are handed to other apps.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.view.NewsStore;
import viewmodel.DetailsViewModel;

import com.miladex.pratidin.view.activity.DetailsActivity;

import java.util.Arrays;

import app.logging.AnalyticsTracker;

public final class DetailsWebViewClient extends WebViewClient {
   public final DetailsActivity activity;

   public DetailsWebViewClient(DetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      AnalyticsTracker.debug("onPageFinished");
      WebView webView = this.activity.binding.webView;
      StringBuilder script = new StringBuilder();
      script.append("javascript:changeFS(");
      // 18 is used when no size has been saved yet; FontSizeSeekListener stores the value under
      // the same key.
      script.append(NewsStore.getInstance().prefs.getInt("font_size", 18));
      script.append(")");
      webView.loadUrl(script.toString());
      (new Handler()).postDelayed(new androidx.activity.b_2(8, this), 100L);
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      boolean handled = true;
      AnalyticsTracker.info("URL : %s", request.getUrl());
      AnalyticsTracker.info("HOST : %s", request.getUrl().getHost());
      AnalyticsTracker.info("PATH : %s", request.getUrl().getPath());
      // links to the news site open inside the app, everything else goes to other apps
      if ("www.dailynews.example".equalsIgnoreCase(request.getUrl().getHost())) {
         activity.binding.progressBar.setVisibility(View.VISIBLE);
         DetailsViewModel viewModel = activity.viewModel;
         try {
            // The id is the second-to-last piece of the split URL: a URL ending in
            // /news/123/some-title gives "123".
            String[] parts = request.getUrl().toString().split("/");
            AnalyticsTracker.debug("NewsId : %s", Arrays.toString(parts));
            AnalyticsTracker.debug("NewsId : %s", parts.length);
            String newsId = parts[parts.length - 2];
            AnalyticsTracker.debug("NewsId : %s", newsId);
            viewModel.loadNews(newsId);
         } catch (Exception e) {
            e.printStackTrace();
            // When the id can't be taken, such as with too few pieces, returning false lets the
            // web view load the URL itself.
            handled = false;
         }

         return handled;
      }

      // Returning true stops the web view from loading the link, which the ACTION_VIEW intent
      // opens elsewhere.
      activity.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
      return true;
   }
}
