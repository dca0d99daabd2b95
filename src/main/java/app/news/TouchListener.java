/*
 * Reacts to touch events by kind. Kind 0 opens the category list named by the trending entry of a
 * TouchHolder row, and every other kind runs the tap timing of a DoubleTapDetector. Both act only
 * on ACTION_UP, and both return false, so the event is never consumed and the touched view still
 * handles it.
 */
package app.news;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import app.textfield.DoubleTapDetector;
import com.miladex.pratidin.model.SelectionState;
import com.miladex.pratidin.view.activity.CategoryNewsActivity;
import com.miladex.pratidin.utils.AppUtils;

import java.util.List;

public final class TouchListener implements View.OnTouchListener {
    /**
     * 0 selects the TouchHolder path; every other value treats target as a DoubleTapDetector.
     */
    public final int kind;
    public final Object target;

    public TouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                {
                    TouchHolder holder = (TouchHolder) target;
                    NewsAdapter adapter = holder.adapter;
                    // Only ACTION_UP acts. Moves, downs and every other action pass through
                    // untouched.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Offline, the touch only shows the offline notice and no activity starts.
                        if (AppUtils.isOnline()) {
                            Throwable error;
                            // Either failure, in reading the context or in building and starting
                            // the intent, leaves this block for the shared toast and stack trace
                            // below.
                            tryBlock: {
                                Context context;
                                try {
                                    context = adapter.context;
                                } catch (Exception firstError) {
                                    error = firstError;
                                    break tryBlock;
                                }
                                List items = adapter.items;
                                try {
                                    Intent intent = new Intent(context, CategoryNewsActivity.class);
                                    // The category id and title come from the item's trending
                                    // field, not from categoryId as in the click path.
                                    intent.putExtra("category_id", ((SelectionState) items.get(holder.c())).trending.getId());
                                    intent.putExtra("category_title", ((SelectionState) items.get(holder.c())).trending.getName());
                                    adapter.context.startActivity(intent);
                                    // Returns false even after a launch, so the touch still
                                    // reaches the web view.
                                    return false;
                                } catch (Exception secondError) {
                                    error = secondError;
                                }
                            }
                            Toast.makeText(adapter.context, "Something went wrong, please reload the page again", Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        } else {
                            AppUtils.showOffline();
                        }
                    }
                    return false;
                }
            default:
                {
                    DoubleTapDetector detector = (DoubleTapDetector) target;
                    detector.getClass();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        long elapsed = System.currentTimeMillis() - detector.lastTapTime;
                        // A tap more than 300 ms after the last one clears the pending state.
                        if (!(elapsed >= 0 && elapsed <= 300L)) {
                            detector.tapPending = false;
                        }
                        // For example, ups at 1000 and 1250 ms give an elapsed time of 250, so
                        // onTap sees tapPending still true from the first tap. A third up at 1600
                        // gives 350, so onTap sees it cleared. A negative gap also clears it.
                        detector.onTap();
                        detector.tapPending = true;
                        // The time is read again after onTap, so time spent inside onTap does not
                        // count toward the next gap.
                        detector.lastTapTime = System.currentTimeMillis();
                    }
                    return false;
                }
        }
    }
}
