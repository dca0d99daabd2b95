/*
 * Feeds a RecyclerView in one of two modes fixed at construction: mode 0 shows a flat list of
 * NewsItem rows, and any other mode shows SelectionState sections whose layout kind picks a row
 * type. c maps each position to a view type, e builds the matching holder and binding for that
 * type, and d fills the holder from the item at the position. The items list comes from the caller
 * and is changed in place by replaceItems and setBookmarked. The context field is filled when a
 * holder is built and is read later by RowClickListener to open the details screen.
 */
package app.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.h0_2;
import androidx.recyclerview.widget.y_2;

import app.binding.ImageTextBinding;
import app.binding.ImageRowBaseBinding;
import app.binding.ImageRowBinding;
import app.binding.NewsItemBaseBinding;
import app.binding.RecyclerBaseBinding;
import app.binding.RecyclerItemBinding;
import app.binding.WebViewLoadingBinding;
import app.ui.HiddenOnLoadClient;

import com.miladex.pratidin.R;
import com.miladex.pratidin.model.NewsItem;
import com.miladex.pratidin.model.SelectionState;

import java.util.List;

public final class NewsAdapter extends g0_2 {
    public Context context;
    /**
     * 0 selects the NewsItem list; every other value selects SelectionState sections, though c
     * gives per-kind view types only for 1, so other section modes get type 0 throughout.
     */
    public final int mode;
    /**
     * Holds NewsItem objects in mode 0 and SelectionState objects otherwise; the casts in c, d and
     * setBookmarked throw ClassCastException for any other element type.
     */
    public final List items;
    /**
     * Cast to OnItemClickListener only when a bookmark icon is clicked, so a wrong type shows up
     * at that moment as a ClassCastException.
     */
    public final Object listener;

    public NewsAdapter(List items, Object listener, int mode) {
        super();
        this.mode = mode;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int a() {
        // Both branches return the full list size, so every element gets a row.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final int c(int position) {
        // Section rows map their layout kind to a view type; unknown kinds give -1
        switch (this.mode) {
            case 1:
                // The mapping ignores case: full_screen→0, default_screen→1, horizontal→2,
                // news_title→3, trending→4, photo→5. A null sectionKind throws
                // NullPointerException.
                return !((SelectionState) this.items.get(position)).sectionKind.equalsIgnoreCase("full_screen") ? ((SelectionState) this.items.get(position)).sectionKind.equalsIgnoreCase("default_screen") ? 1 : ((SelectionState) this.items.get(position)).sectionKind.equalsIgnoreCase("news_title") ? 3 : ((SelectionState) this.items.get(position)).sectionKind.equalsIgnoreCase("horizontal") ? 2 : ((SelectionState) this.items.get(position)).sectionKind.equalsIgnoreCase("trending") ? 4 : ((SelectionState) this.items.get(position)).sectionKind.equalsIgnoreCase("photo") ? 5 : -1 : 0;
            default:
                // Mode 0, and any mode other than 1, uses view type 0 for every row.
                return 0;
        }
    }

    @Override
    public final void d(f1_2 holder, int position) {
        // Mode 0 binds the NewsItem straight into the row binding; other modes dispatch on the
        // holder's class, which e chose from the view type.
        switch (this.mode) {
            case 0:
                NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
                NewsItem newsItem = (NewsItem) this.items.get(position);
                NewsItemBaseBinding newsItemBaseBinding = newsViewHolder.binding;
                newsItemBaseBinding.setItem(newsItem);
                newsItemBaseBinding.u();
                return;
            default:
                BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
                // The element is cast before the holder is checked, so every element in section
                // mode must be a SelectionState.
                SelectionState selectionState = (SelectionState) this.items.get(position);
                // Image rows store the whole section state and set bit 1 of dirtyFlags under the
                // binding's lock before m and z run.
                if (baseViewHolder instanceof NewsPairHolder) {
                    ImageRowBinding newsDetailBinding = (ImageRowBinding) ((NewsPairHolder) baseViewHolder).binding;
                    newsDetailBinding.newsState = selectionState;
                    synchronized (newsDetailBinding) {
                        newsDetailBinding.dirtyFlags |= 1;
                    }
                    newsDetailBinding.m();
                    newsDetailBinding.z();
                    return;
                }
                if (baseViewHolder instanceof TopNewsHolder) {
                    ((TopNewsHolder) baseViewHolder).binding.setItem(selectionState.newsItem);
                    return;
                }
                // A holder matching none of the checks below is left unbound.
                if (!(baseViewHolder instanceof CategoryHolder)) {
                    if (!(baseViewHolder instanceof SimpleNewsHolder)) {
                        // Album rows get a fresh horizontal list and a ListAdapter in mode 2 over
                        // the section's newsList, rebuilt on every bind.
                        if (baseViewHolder instanceof AlbumViewHolder) {
                            AlbumViewHolder albumViewHolder = (AlbumViewHolder) baseViewHolder;
                            albumViewHolder.binding.recyclerView.setHasFixedSize(true);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL);
                            albumViewHolder.binding.recyclerView.setLayoutManager(linearLayoutManager);
                            ListAdapter listAdapter = new ListAdapter(2, selectionState.newsList);
                            albumViewHolder.binding.recyclerView.setAdapter(listAdapter);
                            return;
                        }
                        // Trending rows show the spinner, enable JavaScript and load the trending
                        // URL; HiddenOnLoadClient receives this adapter, 1 and the holder.
                        if (baseViewHolder instanceof TouchHolder) {
                            WebViewLoadingBinding webViewLoadingBinding = ((TouchHolder) baseViewHolder).binding;
                            webViewLoadingBinding.progressBar.setVisibility(View.VISIBLE);
                            webViewLoadingBinding.webView.getSettings().setJavaScriptEnabled(true);
                            webViewLoadingBinding.webView.setWebChromeClient(new WebChromeClient());
                            webViewLoadingBinding.webView.setWebViewClient(new HiddenOnLoadClient(this, 1, baseViewHolder));
                            webViewLoadingBinding.webView.loadUrl(selectionState.trending.getUrl());
                            return;
                        }
                        return;
                    }
                    // Horizontal rows get a new layout manager and a ListAdapter in mode 0 each
                    // time they are bound, replacing whatever a recycled view held.
                    RecyclerBaseBinding recyclerBaseBinding = ((SimpleNewsHolder) baseViewHolder).binding;
                    recyclerBaseBinding.recyclerView.setHasFixedSize(true);
                    LinearLayoutManager horizontalManager = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL);
                    recyclerBaseBinding.recyclerView.setLayoutManager(horizontalManager);
                    ListAdapter horizontalAdapter = new ListAdapter(0, selectionState.newsList);
                    recyclerBaseBinding.recyclerView.setAdapter(horizontalAdapter);
                    // Scroll to position 1 with an offset of 120 and drop any pending saved anchor
                    horizontalManager.x = 1;
                    horizontalManager.y = 120;
                    y_2 savedState = horizontalManager.z;
                    if (savedState != null) {
                        savedState.m = -1;
                    }
                    horizontalManager.p0();
                    return;
                }
                ((CategoryHolder) baseViewHolder).binding.textView.setText(selectionState.categoryName);
                return;
        }
    }

    @Override
    public final f1_2 e(RecyclerView recyclerView, int viewType) {
        BaseViewHolder viewHolder;
        switch (this.mode) {
            case 0:
                // Stored so RowClickListener has a context for starting DetailsActivity.
                this.context = recyclerView.getContext();
                return new NewsViewHolder(this, (NewsItemBaseBinding) androidx.databinding.b_2.c(LayoutInflater.from(recyclerView.getContext()), R.layout.news_row, recyclerView));
            default:
                Context context = recyclerView.getContext();
                this.context = context;
                // Type 0 gives image_row, 2 horizontal_row, 3 the category header, 4 row_trending
                // and 5 album_row; any other value, such as 1 for default_screen or -1 for an
                // unknown kind, falls through to a TopNewsHolder on news_row.
                if (viewType != 0) {
                    if (viewType != 2) {
                        if (viewType != 3) {
                            if (viewType != 4) {
                                if (viewType != 5) {
                                    viewHolder = new TopNewsHolder(this, (NewsItemBaseBinding) androidx.databinding.b_2.c(LayoutInflater.from(recyclerView.getContext()), R.layout.news_row, recyclerView));
                                } else {
                                    viewHolder = new AlbumViewHolder((RecyclerItemBinding) androidx.databinding.b_2.c(LayoutInflater.from(recyclerView.getContext()), R.layout.album_row, recyclerView));
                                }
                            } else {
                                viewHolder = new TouchHolder(this, (WebViewLoadingBinding) androidx.databinding.b_2.c(LayoutInflater.from(context), R.layout.row_trending, recyclerView));
                            }
                        } else {
                            viewHolder = new CategoryHolder(this, (ImageTextBinding) androidx.databinding.b_2.c(LayoutInflater.from(recyclerView.getContext()), R.layout.recycler_headertilte, recyclerView));
                        }
                    } else {
                        viewHolder = new SimpleNewsHolder((RecyclerBaseBinding) androidx.databinding.b_2.c(LayoutInflater.from(recyclerView.getContext()), R.layout.horizontal_row, recyclerView));
                    }
                } else {
                    viewHolder = new NewsPairHolder(this, (ImageRowBaseBinding) androidx.databinding.b_2.c(LayoutInflater.from(recyclerView.getContext()), R.layout.image_row, recyclerView));
                }
                return viewHolder;
        }
    }

    /**
     * The list keeps its identity: it is cleared and refilled, so the constructor's list must
     * allow clear and addAll, and anyone holding it sees the new contents.
     */
    public final void replaceItems(List list) {
        h0_2 observable = this.a;
        switch (this.mode) {
            case 0:
                this.items.clear();
                this.items.addAll(list);
                observable.b();
                return;
            default:
                this.items.clear();
                this.items.addAll(list);
                observable.b();
                return;
        }
    }

    public final void setBookmarked(int position, boolean selected) {
        h0_2 observable = this.a;
        // Sets isSelected on the row's NewsItem, or on the section's newsItem outside mode 0, then
        // passes only that position to the observable.
        switch (this.mode) {
            case 0:
                ((NewsItem) this.items.get(position)).isSelected = selected;
                observable.c(position);
                return;
            default:
                ((SelectionState) this.items.get(position)).newsItem.isSelected = selected;
                observable.c(position);
                return;
        }
    }
}
