/*
 * Wraps another init listener. On success it switches the engine to Bengali (Bangladesh), and if
 * setLanguage reports missing data or no support, it passes ERROR on instead of SUCCESS.
 */
package app.speech;

import android.speech.tts.TextToSpeech;

import com.miladex.pratidin.library.LiveTextView;

import java.util.Locale;

/**
 * Init listener of a LiveTextView's engine: once it is ready, sets the Bengali voice and passes the
 * status on (ERROR when the engine has no Bengali).
 */
public class TtsInitListener implements TextToSpeech.OnInitListener {
    private final LiveTextView view;
    private final TextToSpeech.OnInitListener callback;

    public TtsInitListener(LiveTextView view, TextToSpeech.OnInitListener callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onInit(int status) {
        // The && means setLanguage runs only after a successful init. LANG_AVAILABLE is 0, the
        // missing-data and unsupported codes are negative, and country or variant matches are
        // positive.
        if (status == TextToSpeech.SUCCESS && view.textToSpeech.setLanguage(new Locale("bn", "BD")) < TextToSpeech.LANG_AVAILABLE) {
            status = TextToSpeech.ERROR;
        }
        // Called for every status, so the wrapped listener also hears init failures.
        callback.onInit(status);
    }
}
