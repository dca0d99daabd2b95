/*
 * Hides a progress bar once a web page finishes loading, where kind says what payload holds. With
 * kind 0 it is a WebPageBinding whose bar becomes INVISIBLE and still takes its layout space.
 * Otherwise it is a TouchHolder whose binding's bar becomes GONE.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.WebPageBinding;
import app.news.TouchHolder;

public final class HiddenOnLoadClient extends WebViewClient {
   // selects which progress bar is hidden once the page has loaded
   public final int kind;
   public final Object host;
   public final Object payload;

   public HiddenOnLoadClient(Object host, int kind, Object payload) {
      this.kind = kind;
      this.host = host;
      this.payload = payload;
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      switch(kind) {
      case 0:
         ((WebPageBinding)payload).progressBar.setVisibility(View.INVISIBLE);
         return;
      default:
         ((TouchHolder)payload).binding.progressBar.setVisibility(View.GONE);
      }
   }
}
