/*
 * Abstract binding for a screen with a root ConstraintLayout, a RecyclerView, a SwipeRefreshLayout
 * and a ProgressBar. It only stores the four views its subclass passes in and forwards the root
 * and component to e_2.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class HomeBaseBinding extends e_2 {

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    public HomeBaseBinding(Object component, View root, ConstraintLayout rootLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ProgressBar progressBar) {
        super(0, root, component);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.progressBar = progressBar;
    }


}
