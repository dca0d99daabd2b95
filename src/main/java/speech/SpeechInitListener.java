package speech;

import android.speech.tts.TextToSpeech;

import app.speech.TtsInitListener;

import com.miladex.pratidin.library.LiveTextView;

/** The same init listener under the name ReadActivity uses: app.speech.TtsInitListener. */
public class SpeechInitListener extends TtsInitListener {
    public SpeechInitListener(LiveTextView view, TextToSpeech.OnInitListener callback) {
        super(view, callback);
    }
}
