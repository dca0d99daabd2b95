/*
 * Completion callback for a token task that, on success, saves the token locally and then sends it
 * to the server.
 */
package remote;

import android.util.Log;

import api.ApiRepository;

import app.store.TokenStore;

import tasks.OnCompleteListener;
import tasks.PendingTask;

/**
 * Gets the messaging token task's result on the main thread: stores the token and pushes it to the server.
 */
public final class TokenListener implements OnCompleteListener {
    @Override
    public void onComplete(PendingTask task) {
        // On failure only a warning with the task's exception is logged; nothing is stored or
        // sent.
        if (!task.isSuccessful()) {
            Log.w("TokenListener", "Fetching FCM registration token failed", task.getException());
            return;
        }
        String token = (String) task.getResult();
        // Saved before the push, so the token is kept even if the push fails.
        TokenStore.saveToken(token);
        ApiRepository.pushToken(token);
    }
}
