// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView (a navview.NavBarView).
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import navview.NavBarView;

/**
 * Material also has other constructors.
 */
public class BottomNavigationView extends NavBarView {
    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
