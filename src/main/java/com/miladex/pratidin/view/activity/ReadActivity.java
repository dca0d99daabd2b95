/*
 * Reads the "tts_text" extra aloud. onCreate finishes at once when the text is null or empty;
 * otherwise it binds activity_read, sets up the toolbar and creates a TextToSpeech on the
 * LiveTextView with a TtsInitListener. onInit speaks the stored text once the engine starts
 * successfully. onDestroy stops and shuts down the engine when both the binding and the engine
 * exist.
 */
package com.miladex.pratidin.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.miladex.pratidin.R;
import com.miladex.pratidin.library.LiveTextView;

import compat.CompatActivity;

import app.binding.TextPageBindingBase;

import callbacks.DispatchListener;

import app.speech.TtsInitListener;

public class ReadActivity extends CompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Stays null when onCreate returns early, which is why onDestroy checks it.
     */
    public TextPageBindingBase binding;
    public String ttsText;
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ttsText = getIntent().getStringExtra("tts_text");
        // isEmpty is true for both null and "", so either one closes the screen before any
        // binding.
        if (TextUtils.isEmpty(ttsText)) {
            finish();
            return;
        }

        // Binding
        setContentView(R.layout.activity_read);
        ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        // The binding is made from the content view after setContentView has inflated
        // activity_read into it.
        binding = (TextPageBindingBase) DataBindingUtil.b(contentView, 0, R.layout.activity_read);
        // ToolBar
        setActionToolbar(binding.toolbar);
        // Without an app bar, the title and home-button setup is skipped.
        if (getAppBar() != null) {
            getAppBar().hideTitle();
            getAppBar().setDisplayHomeAsUpEnabled(true);
            getAppBar().showHome();
        }

        // TTS
        LiveTextView textView = binding.textView;
        DispatchListener initCallback = new DispatchListener(4, this);
        TtsInitListener initListener = new TtsInitListener(textView, initCallback);
        Context context = textView.context;
        // The engine is stored on the text view, so onDestroy releases it through
        // binding.textView.
        textView.textToSpeech = new TextToSpeech(context, initListener);
    }

    @Override
    public final void onInit(int status) {
        // Any status other than SUCCESS shows a toast and closes the screen.
        if (status == TextToSpeech.SUCCESS) {
            binding.textView.speak(ttsText);
            return;
        }
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home is handled as a back press, and the item is still passed to the superclass,
            // whose result is returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // A screen that finished early has no binding and no engine to release.
        if (binding != null) {
            // Stops and releases the speech engine
            LiveTextView textView = binding.textView;
            TextToSpeech textToSpeech = textView.textToSpeech;
            if (textToSpeech != null) {
                textToSpeech.stop();
                textView.textToSpeech.shutdown();
            }
        }
        super.onDestroy();
    }
}
