package app.news;

import com.miladex.pratidin.model.NewsItem;

/**
 * Implemented by the object passed as NewsAdapter's listener, which receives bookmark-icon clicks
 * with the row's item.
 */
public interface OnItemClickListener {
    void onItemClick(int position, NewsItem newsItem);
}
