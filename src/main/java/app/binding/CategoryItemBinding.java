/*
 * Abstract binding for a category row. It keeps the checked text view that a subclass hands in,
 * plus a public Category that CategoryItemViewBinding reads when it binds.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.e_2;

import com.miladex.pratidin.model.Category;

public abstract class CategoryItemBinding extends e_2 {

    public final AppCompatCheckedTextView checkedTextView;

    public Category category;

    public CategoryItemBinding(Object component, View root, AppCompatCheckedTextView checkedTextView) {
        super(0, root, component);
        this.checkedTextView = checkedTextView;
    }
}
