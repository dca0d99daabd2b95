/*
 * Binds a Category to a checked text view. The constructor takes the root layout and the text view
 * from the two slots that e_2.y returns, clears their tags, records itself on the root view and
 * calls w(), which sets flag 2. A later s() swaps the flags out under the instance lock. It then
 * pushes the category's name and isSelected into the view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.miladex.pratidin.R;
import com.miladex.pratidin.model.Category;
import com.bumptech.glide.d_2;

public final class CategoryItemViewBinding extends CategoryItemBinding {

    /**
     * Starts as -1, so every bit is set until w() in the constructor replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public CategoryItemViewBinding(View v) {
        this(v, e_2.y(v, 2, null, null));
    }

    private CategoryItemViewBinding(View v, Object[] bindings) {
        super(null, v, (AppCompatCheckedTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.checkedTextView.setTag(null);

        v.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public void s() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String catName = null;
        boolean cat_bool = false;
        // Only the low two bits count here: the 2 set by w() passes the mask (2 & 3 = 2), and
        // higher bits are ignored.
        long flag = dirtyFlags & 3L;

        // With a null category the view is set unchecked, and d_2.t receives a null name.
        if (flag != 0L && category != null) {
            catName = category.getName();
            cat_bool = category.isSelected;
        }

        if (flag != 0L) {
            this.checkedTextView.setChecked(cat_bool);
            d_2.t(this.checkedTextView, catName);

        }
    }

    @Override
    public boolean v() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void w() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        z();
    }

}
