package app.news;

import java.util.List;

/** ListAdapter under the name the drawer uses (viewType 1: category rows). */
public class CategoryListAdapter extends ListAdapter {
    public CategoryListAdapter(int viewType, List items) {
        super(viewType, items);
    }
}
