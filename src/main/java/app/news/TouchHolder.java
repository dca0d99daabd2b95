/*
 * Wraps a NewsAdapter web view row and sends touches on the web view itself, not the root, to
 * TouchListener kind 0.
 */
package app.news;

import app.binding.WebViewLoadingBinding;

public final class TouchHolder extends BaseViewHolder {
    public final NewsAdapter adapter;
    public final WebViewLoadingBinding binding;

    public TouchHolder(NewsAdapter adapter, WebViewLoadingBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.webView.setOnTouchListener(new TouchListener(0, this));
    }
}
