/*
 * Robolectric tests for ReadActivity, which is started with its text in the "tts_text" extra. The
 * tests check that it shows the text, speaks it in the bn-BD locale once the engine reports a good
 * init, and stops and shuts the engine down when destroyed. Every test calls the shadow engine's
 * OnInitListener by hand, so each outcome depends only on the status passed in and on which
 * locales the test has registered as available.
 */
package com.miladex.pratidin.view.activity;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

import testing.AppRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {
    @Rule
    public final AppRule app = new AppRule();
    private static final String TEXT = "আজ বৃষ্টি হবে। কাল রোদ উঠবে।";

    /**
     * Runs a new ReadActivity through setup() with the given text. With null, the extra is present
     * but holds no string.
     */
    private static ReadActivity open(String text) {
        return Robolectric.buildActivity(ReadActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class)
                .putExtra("tts_text", text)).setup().get();
    }

    /**
     * The engine belongs to the binding's text view, not to the activity, so its shadow is reached
     * through that view.
     */
    private static ShadowTextToSpeech engine(ReadActivity read) {
        return shadowOf(read.binding.textView.textToSpeech);
    }

    @Test
    public void showsAndSpeaksTheTextInBengaliThenReleasesTheEngine() {
        // Registers bn-BD as available so the SUCCESS init can set the language. Without this,
        // SUCCESS takes the same failure path as the second pass of engineFailureToastsAndCloses.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("bn", "BD"));
        ActivityController<ReadActivity> controller = Robolectric.buildActivity(ReadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class).putExtra("tts_text", TEXT)).setup();
        ReadActivity read = controller.get();
        ShadowTextToSpeech engine = engine(read);
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(TEXT, read.binding.textView.getText().toString());
        assertEquals(new Locale("bn", "BD"), engine.getCurrentLanguage());
        // The spoken list is joined so that the test passes whether the text is queued as one
        // utterance or as several pieces.
        assertEquals(TEXT, String.join("", engine.getSpokenTextList()));
        assertFalse(read.isFinishing());
        // Drives the full teardown order, so the stop-and-shutdown must happen by the time destroy
        // returns.
        controller.pause().stop().destroy();
        assertTrue(engine.isStopped() && engine.isShutdown());
    }

    @Test
    public void missingTextClosesTheScreen() {
        assertTrue(open(null).isFinishing());
    }

    /** An engine that fails, or has no Bengali voice, gives the toast and closes the screen. */
    @Test
    public void engineFailureToastsAndCloses() {
        // SUCCESS also fails here because this test registers no Bengali voice. Both statuses must
        // end in the same toast, a finishing activity and nothing spoken.
        for (int status : new int[] {TextToSpeech.ERROR, TextToSpeech.SUCCESS}) {
            // Clears earlier toasts so the latest-toast check reads only the toast from this pass.
            ShadowToast.reset();
            ReadActivity read = open(TEXT);
            engine(read).getOnInitListener().onInit(status);
            assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
            assertTrue(read.isFinishing());
            assertEquals(List.of(), engine(read).getSpokenTextList());
        }
    }
}
