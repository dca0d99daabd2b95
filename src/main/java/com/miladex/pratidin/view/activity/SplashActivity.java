/*
 * Chooses the first screen. A non-empty "news_id" extra opens DetailsActivity with that id.
 * Otherwise, when online, getInfo is requested and its result is fed into a fresh LiveData that
 * UiUpdateObserver(3, this) observes; when offline, HomeActivity opens. Each direct hand-off
 * finishes the splash.
 */
package com.miladex.pratidin.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import com.miladex.pratidin.R;

import api.ApiClient;
import api.ApiService;
import api.LiveDataCallback;

import app.binding.SplashBindingBase;

import app.ui.DataBindingActivity;
import app.ui.UiUpdateObserver;

import viewmodel.SplashViewModel;

import com.miladex.pratidin.utils.AppUtils;

import app.logging.AnalyticsTracker;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends DataBindingActivity {

    public static final int INITIAL_STATE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final Class getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public final void bindViewModel(ViewModel viewModel, ViewDataBinding dataBinding) {

        SplashBindingBase binding = (SplashBindingBase) dataBinding;

        // Fullscreen is set before any redirect, so it is already applied even when the splash
        // closes at once.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (getIntent().getExtras() != null) {
            // Logs the id even when it is null or empty.
            AnalyticsTracker.log(getIntent().getExtras().getString("news_id"));
            String newsId = getIntent().getExtras().getString("news_id");
            // Checks if News ID exist, Then starts DetailsActivity
            if (!TextUtils.isEmpty(newsId)) {
                Intent detailsIntent = new Intent(this, DetailsActivity.class);
                detailsIntent.putExtra("news_id", newsId);
                startActivity(detailsIntent);
                finish();
                return;
            }
        } else {
            AnalyticsTracker.log("Data Null");
        }
        if (AppUtils.isOnline()) {
            // A new LiveData is made on each bind. The request's LiveDataCallback is given it with
            // mode 0, and the observer is attached to the same instance with this activity as
            // owner.
            b0_2 liveData = new b0_2();
            ApiClient.getClient().create(ApiService.class).getInfo().enqueue(new LiveDataCallback(liveData,
                    0));
                liveData.d(this, new UiUpdateObserver(3, this));
        } else {
            // Otherwise, Starts HomeActivity
            Intent homeIntent = new Intent(this, HomeActivity.class);
            startActivity(homeIntent);
            finish();
        }
    }
}
