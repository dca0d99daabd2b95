/*
 * Requests the next page of a category's news when the endless-scroll base class calls onLoadMore.
 * It does so only while the last category response stored on the activity has a paginator. It then
 * shows the progress bar and asks the view model for the category named by the intent's
 * "category_id" extra.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.CategoryBindingBase;
import app.news.EndlessScrollListener;
import app.viewmodel.CategoryNewsViewModel;

import com.miladex.pratidin.view.activity.CategoryNewsActivity;

public final class PaginationScrollListener extends EndlessScrollListener {
   public final CategoryNewsActivity activity;
   public final CategoryBindingBase binding;
   public final CategoryNewsViewModel viewModel;

   public PaginationScrollListener(CategoryNewsActivity activity, LinearLayoutManager manager, CategoryBindingBase binding, CategoryNewsViewModel viewModel) {
      super(manager);
      this.activity = activity;
      this.binding = binding;
      this.viewModel = viewModel;
   }

   @Override
   public final void onLoadMore(int page) {
      if (activity.response.getPaginator() != null) {
         this.binding.progressBar.setVisibility(View.VISIBLE);
         String categoryId = activity.getIntent().getStringExtra("category_id");
         StringBuilder builder = new StringBuilder();
         // The page number is shifted by one and sent as text, so page 1 asks for "2".
         builder.append(page + 1);
         this.viewModel.loadCategoryNews(categoryId, builder.toString());
      }
   }
}
