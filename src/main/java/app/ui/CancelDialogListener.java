/*
 * Reacts to a cancelled dialog in one of two ways, picked by kind. With kind 0 the target is a
 * LiveTextBinding, and its text-to-speech engine is stopped and shut down. Otherwise the target is
 * an OwnNewsFragment: its paginating flag is cleared and its news is reloaded from page "0".
 */
package app.ui;

import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;

import app.binding.LiveTextBinding;

import com.miladex.pratidin.library.LiveTextView;
import com.miladex.pratidin.view.fragment.OwnNewsFragment;

import app.logging.AnalyticsTracker;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
   // 0 stops text to speech, otherwise reloads the own news list
   public final int kind;
   public final Object target;

   public CancelDialogListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      switch(kind) {
      case 0:
         LiveTextBinding binding = (LiveTextBinding)target;
         LiveTextView liveTextView = binding.liveTextView;
         TextToSpeech textToSpeech = liveTextView.textToSpeech;
         // A view that never started speech has no engine, so there is nothing to stop.
         if (textToSpeech != null) {
            textToSpeech.stop();
            liveTextView.textToSpeech.shutdown();
         }

         AnalyticsTracker.debug("Dialog Canceled");
         return;
      default:
         OwnNewsFragment fragment = (OwnNewsFragment)target;
         AnalyticsTracker.debug("Dialog Canceled");
         fragment.paginating = false;
         fragment.viewModel.loadNews("0");
      }
   }
}
