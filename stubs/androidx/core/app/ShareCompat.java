// Stand-in for androidx ShareCompat: builds an ACTION_SEND intent.
package androidx.core.app;

import android.content.Context;
import android.content.Intent;

public class ShareCompat {
    public static class IntentBuilder {
        final Intent intent = new Intent(Intent.ACTION_SEND);

        public IntentBuilder(Context context) {
            intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
        }

        public IntentBuilder setType(String type) {
            intent.setType(type);
            return this;
        }

        public IntentBuilder setText(CharSequence text) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public Intent getIntent() {
            return intent;
        }
    }
}
