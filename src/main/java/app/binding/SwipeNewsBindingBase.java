package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Fields for a swipe-to-refresh news list with an empty-state image, empty warning and progress bar.
 * All are final and assigned once from the subclass, which fills them from its slot array.
 */
public abstract class SwipeNewsBindingBase extends e_2 {

    public final AppCompatImageView emptyImage;
    public final SwipeRefreshLayout swipeLayout;
    public final TextView noNewsWarning;
    public final ProgressBar progressBar;
    public final RecyclerView newsRecyclerView;

    public SwipeNewsBindingBase(Object dataBindingComponent, View root, AppCompatImageView emptyImage, SwipeRefreshLayout swipeLayout, TextView noNewsWarning, ProgressBar progressBar, RecyclerView newsRecyclerView) {
        super(0, root, dataBindingComponent);
        this.emptyImage = emptyImage;
        this.swipeLayout = swipeLayout;
        this.noNewsWarning = noNewsWarning;
        this.progressBar = progressBar;
        this.newsRecyclerView = newsRecyclerView;
    }
}
