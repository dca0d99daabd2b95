/*
 * Abstract binding that keeps a WebView and a ProgressBar supplied by a subclass and passes the
 * root view and component on to e_2.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.e_2;

public abstract class WebViewLoadingBinding extends e_2 {

    public final WebView webView;

    public final ProgressBar progressBar;

    public WebViewLoadingBinding(Object component, View root, ProgressBar progressBar, WebView webView) {
        super( 0, root, component);

        this.progressBar = progressBar;
        this.webView = webView;
    }
}
