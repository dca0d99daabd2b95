// Stand-in for material TabLayout: only a view type here (no code adds tabs).
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Holds and draws no tabs, unlike Material's TabLayout.
 */
public class TabLayout extends HorizontalScrollView {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
