// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle with a toolbar: the toolbar's navigation
// icon (a drawn three-bar "slider") opens and closes the start drawer, and follows the drawer as its
// listener. Content descriptions are the app strings navigation_drawer_open / navigation_drawer_close.
package compat;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final ToggleDelegate delegate;
    public final Slider slider;
    public final int openDescription, closeDescription;
    public boolean warned;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        openDescription = activity.getResources().getIdentifier("navigation_drawer_open", "string", activity.getPackageName());
        closeDescription = activity.getResources().getIdentifier("navigation_drawer_close", "string", activity.getPackageName());
        slider = new Slider(activity.getResources().getDisplayMetrics().density);
        delegate = new ToggleDelegate() {
            @Override
            public boolean isNavigationVisible() {
                return true;
            }

            @Override
            public void setUpIndicator(Drawable icon, int contentDescRes) {
                toolbar.setNavigationIcon(icon);
                toolbar.setNavigationContentDescription(contentDescRes);
            }
        };
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = drawerLayout.e(Gravity.START);
            if (drawer != null && DrawerLayout.n(drawer)) {
                drawerLayout.c();
            } else {
                drawerLayout.open();
            }
        });
    }

    /** Slider position: 0 closed (three bars), 1 open (arrow). */
    public void setPosition(float position) {
        slider.progress = position;
        slider.invalidateSelf();
    }

    @Override
    public void onDrawerSlide(View drawer, float offset) {
        setPosition(Math.min(1f, Math.max(0f, offset)));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1f);
        // The toolbar gets the slider icon only once the drawer first opens or closes, since there
        // is no syncState() here; ActionBarDrawerToggle sets the icon in syncState().
        delegate.setUpIndicator(slider, closeDescription);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0f);
        delegate.setUpIndicator(slider, openDescription);
    }

    /** Stand-in for DrawerArrowDrawable: three bars whose outer ones fold into an arrow head. */
    public static final class Slider extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final int size;
        float progress;

        Slider(float density) {
            size = Math.round(24 * density);
            // Always white; DrawerArrowDrawable takes its color from the theme's drawer arrow
            // style.
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(2 * density);
            paint.setStrokeCap(Paint.Cap.SQUARE);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float left = b.left + b.width() * 0.2f, right = b.right - b.width() * 0.2f, cy = b.exactCenterY();
            float gap = b.height() * 0.22f, head = (right - left) * 0.5f * progress;
            canvas.drawLine(left, cy, right, cy, paint);
            canvas.drawLine(left + head * 0.1f, cy - gap * (1 - progress), right - head, cy - gap, paint);
            canvas.drawLine(left + head * 0.1f, cy + gap * (1 - progress), right - head, cy + gap, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
