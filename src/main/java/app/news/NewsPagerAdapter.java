package app.news;

import java.util.List;

import paging.BasePagerAdapter;

/**
 * Pager adapter whose page count always equals the current size of items.
 */
public final class NewsPagerAdapter extends BasePagerAdapter {
    public final List items;

    public NewsPagerAdapter(List list) {
        this.items = list;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }
}
