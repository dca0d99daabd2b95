/*
 * Base binding exposing a layout's RecyclerView as its single final field, passing 0 with the root
 * view and parent to the superclass.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends androidx.databinding.e_2 {
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object parent, View view, RecyclerView recyclerView) {
        super(0, view, parent);
        this.recyclerView = recyclerView;
    }
}
