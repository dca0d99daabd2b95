/*
 * Loads categories on ApiRepository.IO in the background: ApiRepository.categories runs first,
 * then b_2 with 13 and this, in the same task.
 */
package viewmodel;

import androidx.activity.b_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.s0_2;

import api.ApiRepository;

import com.miladex.pratidin.model.Category;

import java.util.List;

/** The followable categories, each flagged isSelected when followed, on listData. */
public class CategoriesViewModel extends s0_2 {
    public List<Category> categoryList;
    public final b0_2 listData = new b0_2();

    public CategoriesViewModel() {
        // Every instance starts a load as soon as it is constructed.
        load();
    }

    /** Fetches category_response first when it is not cached; the list is empty if that fails. */
    public void load() {
        // Both calls run sequentially on the executor thread, so b_2 runs only after categories
        // returns.
        ApiRepository.IO.execute(() -> {
            ApiRepository.categories();
            new b_2(13, this).run();
        });
    }
}
