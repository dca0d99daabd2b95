/*
 * Loading begins in the constructor, which queues a task on ApiRepository.IO with this object.
 * Until that task runs, trending stays null.
 */
package viewmodel;

import androidx.activity.b_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.s0_2;

import api.ApiRepository;

import com.miladex.pratidin.model.Trending;

/** The cached trending entry and category_response (categoryData), read by androidx.activity.b_2 kind 12. */
public class TrendingViewModel extends s0_2 {
    public Trending trending;
    public final b0_2 categoryData = new b0_2();

    public TrendingViewModel() {
        ApiRepository.IO.execute(new b_2(12, this));
    }
}
