// Stand-in for com.google.android.material.navigation.NavigationBarView: the items of its app:menu as
// equal tabs; a tap selects the item (when the selected listener agrees) or reselects the checked one.
// The checked item is marked with a bar along its top edge.
package bars;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import navview.NavBarView;
import navview.NavItemSelectedListener;

public class MenuBarView extends LinearLayout {
    final Menu menu;
    final Paint mark = new Paint();
    NavItemSelectedListener selectedListener;
    NavBarView.OnItemReselectedListener reselectedListener;

    public MenuBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = inflateMenu(this, attrs);
        // No item limit is enforced here; the real navigation bar throws once the item count
        // passes its maximum.
        for (int i = 0; i < menu.size(); i++) {
            addView(itemView(this, menu.getItem(i), this::select), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (menu.size() > 0) {
            menu.getItem(0).setChecked(true);
        }
        setWillNotDraw(false);
    }

    /** The menu named by the view's app:menu attribute (empty without one). */
    public static Menu inflateMenu(View view, AttributeSet attrs) {
        Menu menu = new PopupMenu(view.getContext(), view).getMenu();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(view.getContext()).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        return menu;
    }

    /** A tappable row or tab showing the item's title. */
    public static TextView itemView(View parent, MenuItem item, java.util.function.Consumer<MenuItem> onClick) {
        TextView text = new TextView(parent.getContext());
        int pad = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER_VERTICAL | (parent instanceof MenuBarView ? Gravity.CENTER_HORIZONTAL : Gravity.START));
        // Only the title is shown; the real bar also shows the item's icon.
        text.setText(item.getTitle());
        text.setOnClickListener(v -> onClick.accept(item));
        return text;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnItemSelectedListener(NavItemSelectedListener listener) {
        selectedListener = listener;
    }

    public void setOnItemReselectedListener(NavBarView.OnItemReselectedListener listener) {
        reselectedListener = listener;
    }

    void select(MenuItem item) {
        // With no reselected listener, a tap on the checked item does nothing here; the real bar
        // passes it to the selected listener instead.
        if (item.isChecked()) {
            if (reselectedListener != null) {
                reselectedListener.onNavigationItemReselected(item);
            }
        } else if (selectedListener == null || selectedListener.onNavigationItemSelected(item)) {
            item.setChecked(true);
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (int i = 0; i < menu.size() && i < getChildCount(); i++) {
            if (menu.getItem(i).isChecked()) {
                TextView tab = (TextView) getChildAt(i);
                mark.setColor(tab.getCurrentTextColor());
                canvas.drawRect(tab.getLeft(), 0, tab.getRight(), 3 * getResources().getDisplayMetrics().density, mark);
            }
        }
    }
}
