/*
 * Finishes the activity it was built with whenever the view it is set on is clicked, closing that
 * screen.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

/** The gallery's close button finishes the screen. */
public final class FinishClickListener implements View.OnClickListener {
    private final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
