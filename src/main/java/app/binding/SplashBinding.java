/*
 * Binds the splash screen's single image to its splash drawable. With a null id map, y is given
 * two slots: the root layout and the image. The constructor clears both views' tags, stores this
 * binding on the view and calls w to set bit 1. s clears the flags under the lock first, then
 * applies the drawable only if it found that bit.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miladex.pratidin.R;
import com.bumptech.glide.c_2;

import adapter.BindingAdapters;

public final class SplashBinding extends SplashBindingBase {

    public long mDirtyFlags;

    public SplashBinding(View view) {
        this(view, y(view, 2, null, null));
    }

    private SplashBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        splashImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public final void s() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            BindingAdapters.setImageDrawable(splashImage, c_2.g(splashImage.getContext(), R.drawable.splash));
        }
    }

    @Override
    public final boolean v() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void w() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        z();
    }
}
