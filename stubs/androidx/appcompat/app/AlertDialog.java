// Stand-in for androidx.appcompat.app.AlertDialog: the framework AlertDialog, built by a Builder as called.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Unlike the androidx AlertDialog, which extends AppCompatDialog, this stub extends the framework
 * android.app.AlertDialog, so it gets no AppCompat theming.
 */
public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        final Context context;
        CharSequence title, message, positive;
        View view;
        int icon;
        DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positive = text;
            positiveListener = listener;
            return this;
        }

        /** A new dialog on each call, as the real builder does. */
        public AlertDialog create() {
            AlertDialog d = new AlertDialog(context);
            d.setTitle(title);
            d.setMessage(message);
            if (view != null) d.setView(view);
            if (icon != 0) d.setIcon(icon);
            if (positive != null) d.setButton(BUTTON_POSITIVE, positive, positiveListener);
            return d;
        }
    }
}
