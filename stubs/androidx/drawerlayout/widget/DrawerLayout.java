// Stand-in for androidx.drawerlayout.widget.DrawerLayout (real name, members e/n/c/F).
// Children with a horizontal android:layout_gravity (start/end) are drawers; a closed drawer is
// invisible, an open one is shown over a dimmed content. A tap outside an open drawer closes it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** Drawer listeners (DrawerListener); may be null. */
    public List F;

    public interface DrawerListener {
        void onDrawerSlide(View drawer, float offset);

        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Absolute horizontal side of a child (Gravity.LEFT or RIGHT), 0 for content. */
    int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity == LayoutParams.UNSPECIFIED_GRAVITY ? 0
                : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) != 0) {
                getChildAt(i).setVisibility(INVISIBLE);
            }
        }
    }

    /** findDrawerWithGravity */
    public View e(int gravity) {
        int want = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == want) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** isDrawerOpen */
    public static boolean n(View drawer) {
        // Visibility stands in for the open state here, so showing a drawer from outside makes it
        // count as open, unlike the real layout, which tracks the open state separately.
        return drawer.getVisibility() == VISIBLE;
    }

    /** Opens the start drawer. */
    public void open() {
        View drawer = e(Gravity.START);
        if (drawer != null && !n(drawer)) {
            set(drawer, true);
        }
    }

    /** closeDrawers */
    public void c() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) != 0 && n(child)) {
                set(child, false);
            }
        }
    }

    /**
     * The drawer appears or disappears at once and listeners only see offsets 0 and 1, while the
     * real layout animates and reports in-between offsets and state changes.
     */
    void set(View drawer, boolean open) {
        drawer.setVisibility(open ? VISIBLE : INVISIBLE);
        invalidate();
        if (F != null) {
            for (Object item : F) {
                DrawerListener listener = (DrawerListener) item;
                listener.onDrawerSlide(drawer, open ? 1f : 0f);
                if (open) {
                    listener.onDrawerOpened(drawer);
                } else {
                    listener.onDrawerClosed(drawer);
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // The stub closes on the touch-down outside the drawer, while the real layout
                // closes on the lift.
                if (side(child) != 0 && n(child) && (event.getX() < child.getLeft() || event.getX() > child.getRight())) {
                    c();
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean more = super.drawChild(canvas, child, drawingTime);
        if (side(child) == 0) {
            for (int i = 0; i < getChildCount(); i++) {
                if (side(getChildAt(i)) != 0 && n(getChildAt(i))) {
                    canvas.drawColor(0x99000000);
                    break;
                }
            }
        }
        return more;
    }
}
