// Stand-in for com.google.android.material.navigation.NavigationView: a vertical drawer panel holding its
// XML children, then one row per item of its app:menu; a row tap goes to the item-selected listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import bars.MenuBarView;
import navview.NavItemSelectedListener;

public class NavigationView extends LinearLayout {
    final Menu menu;
    NavItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = MenuBarView.inflateMenu(this, attrs);
        if (getBackground() == null) {
            TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
            setBackgroundColor(theme.getColor(0, 0xFFFFFFFF));
            theme.recycle();
        }
        setClickable(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < menu.size(); i++) {
            // Rows are plain views added after the XML children of a LinearLayout, whereas
            // Material's NavigationView lists its menu items in a RecyclerView under its header
            // views.
            addView(MenuBarView.itemView(this, menu.getItem(i), this::select));
        }
    }

    void select(MenuItem item) {
        if (listener != null && listener.onNavigationItemSelected(item) && item.isCheckable()) {
            item.setChecked(true);
        }
    }

    public void setNavigationItemSelectedListener(NavItemSelectedListener listener) {
        this.listener = listener;
    }
}
