/*
 * Ends the read-aloud dialog when the LiveTextView reports that it has finished reading.
 */
package app.dialog;

import android.app.Dialog;

import com.miladex.pratidin.library.LiveTextView;

/**
 * Closes the read-aloud sheet when its LiveTextView has read everything. Cancelling also releases the engine through CancelDialogListener.
 */
public final class DismissOnFinishListener implements LiveTextView.OnFinishListener {
    private final Dialog dialog;

    public DismissOnFinishListener(int kind, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        // Uses cancel() rather than dismiss(), so the dialog's cancel listener runs before it
        // closes.
        dialog.cancel();
    }
}
