/*
 * Same shape as RecyclerBaseBinding: a single final RecyclerView field, with 0, the root view and
 * the parent passed to the superclass.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemBinding extends androidx.databinding.e_2 {
    public final RecyclerView recyclerView;

    public RecyclerItemBinding(Object parent, View view, RecyclerView recyclerView) {
        super(0, view, parent);
        this.recyclerView = recyclerView;
    }
}
