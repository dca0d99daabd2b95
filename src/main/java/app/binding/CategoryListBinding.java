/*
 * Abstract binding for a category list screen that stores the RecyclerView and Toolbar handed in
 * by a subclass and forwards root and component to e_2.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryListBinding extends e_2 {

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public CategoryListBinding(Object component, View root, RecyclerView recyclerView, Toolbar toolbar) {
        super(0, root, component);

        this.recyclerView = recyclerView;
        this.toolbar = toolbar;


    }
}
