// Stand-in for GestureImageView: an ImageView (no zoom gestures).
package com.alexvasilkov.gestures.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GestureImageView extends ImageView {
    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
