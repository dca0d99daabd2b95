package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Fields for a swipe-to-refresh news list with a background image, empty warning and progress bar.
 * All are final and assigned once from the subclass, which fills them from its slot array.
 */
public abstract class SwipeNewsBindingBase extends e_2 {

    public final AppCompatImageView backgroundImage;
    public final SwipeRefreshLayout swipeLayout;
    public final TextView noNewsWarning;
    public final ProgressBar progressBar;
    public final RecyclerView newsRecyclerView;
    // Second names the list observers (UiUpdateObserver) use for the same views.
    public final RecyclerView newsRecycler;
    public final TextView emptyText;
    public final AppCompatImageView emptyImage;

    public SwipeNewsBindingBase(Object dataBindingComponent, View root, AppCompatImageView backgroundImage, SwipeRefreshLayout swipeLayout, TextView noNewsWarning, ProgressBar progressBar, RecyclerView newsRecyclerView) {
        super(0, root, dataBindingComponent);
        this.backgroundImage = backgroundImage;
        this.swipeLayout = swipeLayout;
        this.noNewsWarning = noNewsWarning;
        this.progressBar = progressBar;
        this.newsRecyclerView = newsRecyclerView;
        newsRecycler = newsRecyclerView;
        emptyText = noNewsWarning;
        emptyImage = backgroundImage;
    }
}
