// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest: an intent handed to the messaging
// service, and the completion released when it is handled (or on timeout, androidx.activity.b_2 kind 21).
package messaging;

import android.content.Intent;

import tasks.TaskSource;

public class IntentRequest {
    public final Intent intent;
    public final TaskSource completion = new TaskSource();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }
}
