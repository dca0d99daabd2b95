/*
 * Shows the ad page named by the launching intent's ad_url extra in a WebView with JavaScript
 * enabled, and makes the progress bar visible when binding starts. The page loads only when
 * URLUtil.isNetworkUrl accepts the URL, that is, an http or https address. A null, empty or
 * other-scheme value leaves the WebView empty. The Up button returns to HomeActivity when this
 * screen is the task's first activity and otherwise acts as Back.
 */
package com.miladex.pratidin.view.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.miladex.pratidin.R;

import app.binding.WebPageBinding;
import app.ui.DataBindingActivity;
import app.ui.DefaultPosterChromeClient;
import app.ui.HiddenOnLoadClient;
import app.viewmodel.AdViewModel;

import app.logging.AnalyticsTracker;

public class AdActivity extends DataBindingActivity<AdViewModel, WebPageBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    public final Class<AdViewModel> getViewModelClass() {
        return AdViewModel.class;
    }

    @Override
    public final void bindViewModel(AdViewModel viewModel, WebPageBinding binding) {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        WebView view = binding.webView;
        view.getSettings().setJavaScriptEnabled(true);
        view.setWebChromeClient(new DefaultPosterChromeClient(this));
        view.setWebViewClient(new HiddenOnLoadClient(this, 0, binding));
        String adUrl = getIntent().getStringExtra("ad_url");
        if (URLUtil.isNetworkUrl(adUrl)) {
            view.loadUrl(adUrl);
        }
    }

    @Override
    public final AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // isTaskRoot is true when nothing sits below this activity, as after a tap on a
            // notification with the app closed, so plain Back would leave the app instead of
            // reaching the home screen.
            if (isTaskRoot()) {
                AnalyticsTracker.debug("Push");
                startActivity(new Intent(this, HomeActivity.class));
                finish();
            } else {
                AnalyticsTracker.debug("Default");
                onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
