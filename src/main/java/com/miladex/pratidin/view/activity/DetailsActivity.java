/*
 * Shows one news article, identified by the news_id extra, and offers bookmarking, sharing,
 * font-size and read-aloud actions from the toolbar menu. bindViewModel keeps the view model and
 * binding in fields, starts loading, and attaches observers for the news response, the HTML and
 * the bookmark state. A later intent delivered to the same instance, as the notification service's
 * CLEAR_TOP and SINGLE_TOP flags allow, reloads the article through onNewIntent. Back first walks
 * the WebView's history and leaves the screen only when none is left.
 */
package com.miladex.pratidin.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.b_2;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ShareCompat;
import androidx.databinding.DataBindingUtil;
import app.ui.NewsActionListener;

import com.miladex.pratidin.R;
import com.miladex.pratidin.library.LiveTextView;
import com.miladex.pratidin.model.NewsItem;

import app.binding.LiveTextBinding;
import app.binding.WebPageViewBinding;
import app.dialog.DismissOnFinishListener;
import app.speech.TtsInitListener;
import app.ui.CancelDialogListener;
import app.ui.DataBindingActivity;
import app.ui.DetailsResponseObserver;
import app.ui.DismissDialogListener;
import app.ui.FontSizeSeekListener;
import app.ui.UiUpdateObserver;
import app.view.NewsStore;
import viewmodel.DetailsViewModel;

import compat.BookmarkTask;

import app.logging.AnalyticsTracker;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DetailsActivity extends DataBindingActivity<DetailsViewModel, WebPageViewBinding> {
    public static final int DEFAULT_CODE = 0;
    /**
     * No method in this class assigns newsItem; while it is null, the bookmark icon is not updated
     * and Share does nothing.
     */
    public NewsItem newsItem;
    public DetailsViewModel viewModel;
    public WebPageViewBinding binding;
    public MenuItem favoriteMenuItem;
    /**
     * newsBody is not assigned in this class either; while it is null or empty, the read-aloud
     * item does nothing once the engine check passes.
     */
    public String newsBody;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    public final Class<DetailsViewModel> getViewModelClass() {
        return DetailsViewModel.class;
    }

    @Override
    public final void bindViewModel(DetailsViewModel viewModel, WebPageViewBinding binding) {
        AnalyticsTracker.debug("News Id : %s", getIntent().getStringExtra("news_id"));
        // Both are kept in fields because onBackPressed, onNewIntent and the menu handlers use
        // them after this method returns.
        this.viewModel = viewModel;
        this.binding = binding;

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.loadNews(getIntent().getStringExtra("news_id"));
        viewModel.newsData.observe(this, new DetailsResponseObserver(this, viewModel, binding));
        viewModel.htmlData.observe(this, new UiUpdateObserver(DEFAULT_CODE, binding));
        viewModel.bookmarkState.observe(this, new UiUpdateObserver(1, this));

    }

    @Override
    public final AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    public final void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            // The WebView is destroyed only when it has no history left, right before the activity
            // goes back, and must not be used after this call.
            binding.webView.destroy();
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.details_menu, menu);
        return true;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        AnalyticsTracker.debug("New Intent : News Id : %s", intent.getStringExtra("news_id"));
        // getIntent() is not replaced here, so the ID is read from the intent parameter rather
        // than from getIntent().
        super.onNewIntent(intent);
        viewModel.loadNews(intent.getStringExtra("news_id"));
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        favoriteMenuItem = menu.findItem(R.id.favorite_item);
        // The article may have loaded before the menu existed.
        if (newsItem != null) {
            favoriteMenuItem.setIcon(viewModel.isFavourite(newsItem) ? R.drawable.ic_bookmark_added : R.drawable.ic_bookmark_add);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // With no back stack, Up opens HomeActivity. Otherwise it goes through onBackPressed,
            // so it first steps back through the web history if there is any.
            if (isTaskRoot()) {
                AnalyticsTracker.debug("Push");
                startActivity(new Intent(this, HomeActivity.class));
                finish();
            } else {
                AnalyticsTracker.debug("Default");
                onBackPressed();
            }
        } else if (item.getItemId() == R.id.favorite_item) {
            // Toggling the favourite runs off the main thread, on the favourites queue.
            BookmarkTask.QUEUE.submit(new b_2(9, viewModel));
        } else if (item.getItemId() == R.id.share) {
            if (newsItem != null) {
                // Sharing needs a non-empty article URL and an app that accepts plain text; if
                // either is missing, the tap is ignored.
                String urlToShare = newsItem.getNewsUrl();
                if (!TextUtils.isEmpty(urlToShare)) {
                    ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(DetailsActivity.this);
                    builder.setType("text/plain").setText(urlToShare);
                    Intent intent = builder.getIntent();
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(Intent.createChooser(intent, "Share via"));
                    }
                }
            }
        } else if (item.getItemId() == R.id.text_edit) {
            AlertDialog.Builder builder = new AlertDialog.Builder(DetailsActivity.this);
            SeekBar seekBar = new SeekBar(DetailsActivity.this);
            // Progress is the stored font size minus 16, so the default of 18 gives 2 and the top
            // of 8 stands for a stored size of 24 under the same offset; a stored value outside 16
            // to 24 is clamped by the SeekBar to its nearest end.
            seekBar.setMax(8);
            seekBar.setProgress(NewsStore.getInstance().prefs.getInt("font_size", 18) - 16);
            // Arrow keys move the thumb 2 steps at a time.
            seekBar.setKeyProgressIncrement(2);
            builder.setMessage(" ")
                    .setTitle("\u0985\u0995\u09cd\u09b7\u09b0\u09c7\u09b0 \u0986\u0995\u09be\u09b0 \u09a8\u09bf\u09b0\u09cd\u09a7\u09be\u09b0\u09a3 \u0995\u09b0\u09c1\u09a8")
                    .setView(seekBar)
                    .setIcon(android.R.drawable.ic_menu_edit);

            seekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this));
            DialogInterface.OnClickListener listener = new DismissDialogListener();
            builder.setPositiveButton("OK", listener);
            builder.create();

            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        } else if (item.getItemId() == R.id.tts_item) {
            // Whether any app handles ACTION_INSTALL_TTS_DATA serves as the test for an installed
            // speech engine; with none, only a toast is shown.
            Intent checkIntent = new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
            if(getPackageManager().resolveActivity(checkIntent, PackageManager.MATCH_DEFAULT_ONLY) == null){
                Toast.makeText(this, "Please install Google-Text-To-Speech to listen the news", Toast.LENGTH_LONG).show();
            }else if(!TextUtils.isEmpty(newsBody)){
                // The bottom sheet is shown before the speech engine is created; cancelling it is
                // handed to CancelDialogListener together with the dialog's binding.
                LiveTextBinding audioDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_news_read,
                        null, false);
                BottomSheetDialog dialog = new BottomSheetDialog(this);
                dialog.setContentView(audioDialogBinding.getRoot());
                dialog.show();
                dialog.setOnCancelListener(new CancelDialogListener(DEFAULT_CODE, audioDialogBinding));

                NewsActionListener ttsStateListener = new NewsActionListener(this, audioDialogBinding);
                LiveTextView liveTextView = audioDialogBinding.liveTextView;
                TtsInitListener initListener = new TtsInitListener(liveTextView, ttsStateListener);
                Context context = liveTextView.context;
                // The engine is created here and stored on the LiveTextView; TextToSpeech starts
                // asynchronously and reports the outcome to TtsInitListener.
                liveTextView.textToSpeech = new TextToSpeech(context, initListener);
                liveTextView.setOnFinishListener(new DismissOnFinishListener(3, dialog));
            }

        }
        return super.onOptionsItemSelected(item);
    }
}
