/*
 * Common parent of the section-row holders; the no-argument constructor passes a null item view.
 */
package app.news;

import android.view.View;

import androidx.recyclerview.widget.f1_2;

public abstract class BaseViewHolder extends f1_2 {
    protected BaseViewHolder() {
        super(null);
    }

    protected BaseViewHolder(View itemView) {
        super(itemView);
    }
}
