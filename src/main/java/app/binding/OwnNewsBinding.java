/*
 * Holds the six views of the own-news screen as public final fields, so screen code can reach them
 * directly once the binding is built. The constructor passes the component and root up to e_2 with
 * a leading 0, then stores each view. OwnNewsBindingImpl fills every argument from its bindings
 * array.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the own-news screen's views (fragment_own_news); a subclass supplies every
 * view through the constructor.
 */
public abstract class OwnNewsBinding extends e_2 {

    /**
     * Filled from bindings slot 2, the slot mapped to R.id.header.
     */
    public final CardView cardView;

    /**
     * Filled from slot 1, the only slot with no id entry. OwnNewsBindingImpl sets newsfeed_bg on
     * it while bit 1 of its flags is pending.
     */
    public final AppCompatImageView imageView;

    /**
     * Slot 9, mapped to R.id.progressBar.
     */
    public final ProgressBar progressBar;

    /**
     * Slot 8, mapped to R.id.top_news_recycler_view.
     */
    public final RecyclerView recyclerView;

    /**
     * Slot 5, mapped to R.id.emptyFv.
     */
    public final ConstraintLayout emptyView;

    /**
     * Slot 7, mapped to R.id.startBtn.
     */
    public final AppCompatButton button;

    /**
     * The parameter order emptyView, cardView, imageView, progressBar, button, recyclerView
     * differs from the field order; callers must follow it.
     */
    public OwnNewsBinding(Object component,
                                View root,
                                ConstraintLayout emptyView,
                                CardView cardView,
                                AppCompatImageView imageView,
                                ProgressBar progressBar,
                                AppCompatButton button,
                                RecyclerView recyclerView) {
        super(0, root, component);

        this.emptyView = emptyView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
