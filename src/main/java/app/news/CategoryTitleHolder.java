/*
 * Holds a category title row for ListAdapter mode 1, keeping the headline view and the all-view
 * button that onBindViewHolder fills and wires to ActionClickListener kind 3.
 */
package app.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miladex.pratidin.R;

public final class CategoryTitleHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final ListAdapter adapter;
    public final LinearLayout allViewButton;
    public final TextView headlineView;

    static {
        VIEW_TYPE = 0;
    }

    public CategoryTitleHolder(ListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        allViewButton = view.findViewById(R.id.allViewBtn);
        headlineView = view.findViewById(R.id.headlist);
    }
}
