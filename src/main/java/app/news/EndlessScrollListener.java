/*
 * Triggers paged loading for a list: each call of b works out a last visible position, either from
 * the layout manager or across staggered spans, and calls onLoadMore with the next page number
 * once that position nears totalItemCount. State kept between calls is currentPage, the count
 * recorded after the last load, and a loading flag. The flag blocks new requests until the count
 * rises above that record, so a request stays outstanding until more items arrive.
 */
package app.news;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.n1_2;
import androidx.recyclerview.widget.t0_2;

import java.util.ArrayList;

public abstract class EndlessScrollListener extends t0_2 {
    public int currentPage = 0;
    public int previousTotalItemCount = 0;
    public boolean loading = true;
    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    // Requests the next page once the last visible item comes within 5 of the end
    @Override
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int totalItemCount = linearLayoutManager.A();
        int lastVisibleItem = 0;
        if ((Object) linearLayoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) (Object) linearLayoutManager;
            int spanCount = staggeredGridLayoutManager.p;
            int[] lastPositions = new int[spanCount];
            for (int spanIndex = 0; spanIndex < staggeredGridLayoutManager.p; spanIndex++) {
                n1_2 span = staggeredGridLayoutManager.q[spanIndex];
                boolean reversed = span.f.w;
                ArrayList views = span.a;
                lastPositions[spanIndex] = reversed ? span.e(0, views.size(), true, false) : span.e(views.size() - 1, -1, true, false);
            }
            // Keeps the largest per-span position, e.g. spans at 14, 17 and 9 give 17.
            int index = 0;
            while (index < spanCount) {
                int position = lastPositions[index];
                if (index != 0 && position <= lastVisibleItem) {
                    position = lastVisibleItem;
                }
                index++;
                lastVisibleItem = position;
            }
        } else {
            lastVisibleItem = linearLayoutManager.P0();
        }
        // A drop in count restarts page numbering at 0, and an empty list sets loading so the next
        // fill is recorded by the following check.
        if (totalItemCount < this.previousTotalItemCount) {
            this.currentPage = 0;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        if (this.loading && totalItemCount > this.previousTotalItemCount) {
            this.loading = false;
            this.previousTotalItemCount = totalItemCount;
        }
        // With 20 items, last visible 15 returns here since 15 + 5 is not above 20; at 16 the next
        // page is requested.
        if (this.loading || lastVisibleItem + 5 <= totalItemCount) {
            return;
        }
        this.currentPage++;
        onLoadMore(this.currentPage);
        this.loading = true;
    }

    public abstract void onLoadMore(int page);
}
