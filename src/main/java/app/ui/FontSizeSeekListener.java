/*
 * Resizes the article text live as the seek bar moves. The progress is shifted to a font size,
 * passed to the page's changeFS script, and saved under "font_size" so DetailsWebViewClient
 * reapplies it on the next page load.
 */
package app.ui;

import android.webkit.WebView;
import android.widget.SeekBar;

import app.view.NewsStore;

import com.miladex.pratidin.view.activity.DetailsActivity;

public final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
   public final DetailsActivity activity;

   public FontSizeSeekListener(DetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      WebView webView = this.activity.binding.webView;
      StringBuilder script = new StringBuilder();
      script.append("javascript:changeFS(");
      // progress 0 maps to font size 16
      progress = progress + 16;
      script.append(progress);
      script.append(")");
      // Progress 2, for example, calls changeFS(18), the same size used when nothing is saved.
      webView.loadUrl(script.toString());
      NewsStore store = NewsStore.getInstance();
      store.prefs.edit().putInt("font_size", progress).apply();
   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
   }
}
