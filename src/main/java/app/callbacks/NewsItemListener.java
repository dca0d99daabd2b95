/*
 * Joins row bookmark toggles with pull-to-refresh. Because onRefresh defaults to refreshNews, an
 * implementer writes refreshNews once and it handles the swipe gesture too.
 */
package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miladex.pratidin.model.SelectionState;

/** The home list's listener: bookmark toggles from rows, and pull-to-refresh. */
public interface NewsItemListener extends SwipeRefreshLayout.OnRefreshListener {
    /**
     * BookmarkClickListener passes the tapped index and the SelectionState held at that index.
     */
    void toggleSaved(int position, SelectionState state);

    void refreshNews();

    @Override
    default void onRefresh() {
        refreshNews();
    }
}
