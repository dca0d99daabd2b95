/*
 * Applies category news results to a CategoryNewsActivity, with kind choosing what the observed
 * value is. Kind 0 takes a whole CategoryNewsResponse and stores it on the activity, where
 * PaginationScrollListener later reads its paginator. It then resets the view model's newsList and
 * hands the news to a BookmarkTask along with the view model. Other kinds take a list of further
 * items, append it to the activity's adapter and hide the progress bar.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.CategoryBindingBase;
import app.news.NewsAdapter;
import app.viewmodel.CategoryNewsViewModel;

import com.miladex.pratidin.model.CategoryNewsResponse;
import com.miladex.pratidin.view.activity.CategoryNewsActivity;

import compat.BookmarkTask;

import java.util.ArrayList;
import java.util.List;

public final class CategoryObserver implements Observer {
   // 0 observes the category response, otherwise the next page of news
   public final int kind;
   public final CategoryNewsActivity activity;
   public final Object target;

   public CategoryObserver(CategoryNewsActivity activity, Object target, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      switch(kind) {
      case 0:
         CategoryNewsViewModel viewModel = (CategoryNewsViewModel)target;
         CategoryNewsResponse response = (CategoryNewsResponse)value;
         // A null response changes nothing.
         if (response != null) {
            activity.response = response;
            List news = response.getCatNews();
            viewModel.newsList = new ArrayList<>();
            BookmarkTask.QUEUE.submit(new BookmarkTask(viewModel, 6, news));
         }

         return;
      default:
         CategoryBindingBase binding = (CategoryBindingBase)target;
         List items = (List)value;
         NewsAdapter adapter = activity.adapter;
         adapter.items.addAll(items);
         adapter.a.b();
         binding.progressBar.setVisibility(View.GONE);
      }
   }
}
