package d;

import android.app.Activity;
import android.view.View;

/** App click listener under a shrunk name (kind 3): the gallery's close button finishes the screen. */
public final class b_2 implements View.OnClickListener {
    private final Activity activity;

    public b_2(int kind, Object activity) {
        this.activity = (Activity) activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
