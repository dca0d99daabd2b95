/*
 * Keeps the category screen's list, progress bar and toolbar in final fields set once from the
 * subclass, which must pass them in this parameter order, not slot order; root and component go
 * straight to e_2.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryBindingBase extends e_2 {

    public final RecyclerView categoryRecyclerView;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    public CategoryBindingBase(Object dataBindingComponent, View root, RecyclerView categoryRecyclerView, ProgressBar progressBar, Toolbar toolbar) {
        super(0, root, dataBindingComponent);
        this.categoryRecyclerView = categoryRecyclerView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
