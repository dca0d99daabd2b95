/*
 * Abstract binding that keeps a web view, progress bar and toolbar as final fields set in its
 * constructor, which passes root and component on to e_2.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.e_2;

public abstract class WebPageViewBinding extends e_2 {

    public final WebView webView;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    public WebPageViewBinding(Object component, View root, ProgressBar progressBar, Toolbar toolbar, WebView webView) {
        super(0, root, component);

        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
