/*
 * Splits the text into sentence ranges in speak(), queues each range on textToSpeech with its
 * index as the utterance id, and maps the ids back to ranges in the progress listener. A start
 * highlights its range; the last id's done, or any error, clears the mark and calls the finish
 * listener. textToSpeech must be set before speak() is called.
 */
package com.miladex.pratidin.library;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text view that reads its text aloud through textToSpeech, sentence by sentence, marking the
 * sentence being read, and tells its finish listener when the last one is done.
 */
public class LiveTextView extends TextView {
    public interface OnFinishListener {
        void onFinish();
    }

    // A sentence ends at a Bengali dari, ., ! or ? or a line break; long runs are cut for the engine.
    private static final Pattern SENTENCE = Pattern.compile("[^\u0964.!?\n]{1,500}[\u0964.!?]*");
    /**
     * Engine progress callbacks arrive off the UI thread, so every span change is posted through
     * this handler to the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * A single span object is reused; setting it on a new range moves it, so only the current
     * sentence is highlighted.
     */
    private final BackgroundColorSpan mark = new BackgroundColorSpan(Color.argb(90, 0, 167, 80));
    /**
     * Start and end offsets into the text that was passed to speak(); a range's index in this list
     * is also its utterance id.
     */
    private final List<int[]> sentences = new ArrayList<>();
    private OnFinishListener onFinishListener;
    public Context context;
    public TextToSpeech textToSpeech;

    public LiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        onFinishListener = listener;
    }

    public void speak(String text) {
        // A SPANNABLE buffer is needed because markSentence and finish cast getText() to
        // Spannable.
        setText(text, BufferType.SPANNABLE);
        sentences.clear();
        Matcher matcher = SENTENCE.matcher(text);
        while (matcher.find()) {
            // A match made only of whitespace is skipped, so no empty utterance is queued. For
            // "Hi. Bye." the ranges are [0,3] and [3,8].
            if (!matcher.group().trim().isEmpty()) {
                sentences.add(new int[]{matcher.start(), matcher.end()});
            }
        }
        // With no sentences nothing is queued, so finish is called directly and the listener is
        // still notified.
        if (sentences.isEmpty()) {
            finish();
            return;
        }
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String id) {
                MAIN.post(() -> markSentence(Integer.parseInt(id)));
            }

            @Override
            public void onDone(String id) {
                // Ids are the indexes given in the loop below, so only the last index marks the
                // end of the whole text.
                if (Integer.parseInt(id) == sentences.size() - 1) {
                    MAIN.post(LiveTextView.this::finish);
                }
            }

            @Override
            public void onError(String id) {
                MAIN.post(LiveTextView.this::finish);
            }
        });
        for (int i = 0; i < sentences.size(); i++) {
            int[] bounds = sentences.get(i);
            // The first utterance flushes whatever the engine was still saying; the rest are
            // queued after it in order.
            textToSpeech.speak(text.substring(bounds[0], bounds[1]), i == 0 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, String.valueOf(i));
        }
    }

    private void markSentence(int index) {
        int[] bounds = sentences.get(index);
        ((Spannable) getText()).setSpan(mark, bounds[0], bounds[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void finish() {
        ((Spannable) getText()).removeSpan(mark);
        if (onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }
}
