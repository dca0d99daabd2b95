/*
 * Applies an observed value to one screen, with kind choosing both the target's type and how the
 * value is read. The branches load an HTML string into a web view, set the details bookmark icon,
 * fill the home category lists, leave the splash screen, and show the favorites, latest and
 * most-read lists. Each branch casts the target to its own type, so kind and target must match.
 */
package app.ui;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.WebPageViewBinding;
import app.news.ListAdapter;
import app.news.NewsAdapter;

import callbacks.ItemCallback;

import com.miladex.pratidin.R;
import com.miladex.pratidin.model.CategoryResponse;
import com.miladex.pratidin.model.HomeResponse;
import com.miladex.pratidin.view.activity.DetailsActivity;
import com.miladex.pratidin.view.activity.HomeActivity;
import com.miladex.pratidin.view.activity.SplashActivity;
import com.miladex.pratidin.view.fragment.FavNewsFragment;
import com.miladex.pratidin.view.fragment.LatestNewsFragment;
import com.miladex.pratidin.view.fragment.MostReadNewsFragment;

import java.util.List;

import app.logging.AnalyticsTracker;

public final class UiUpdateObserver implements Observer {
   // selects which screen the observed value is applied to
   public final int kind;
   public final Object target;

   public UiUpdateObserver(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      switch(kind) {
      case 0:
         WebPageViewBinding pageBinding = (WebPageViewBinding)target;
         String html = (String)value;
         // A base URL is given so that relative links in the page resolve against it.
         pageBinding.webView.loadDataWithBaseURL("https://android_asset/", html, "text/html", "utf-8", null);
         return;
      case 1:
         DetailsActivity detailsActivity = (DetailsActivity)target;
         boolean bookmarked = (Boolean)value;
         MenuItem favoriteItem = detailsActivity.favoriteMenuItem;
         if (favoriteItem != null) {
            int icon;
            // The value is unboxed directly, so it must be a non-null Boolean.
            if (bookmarked) {
               icon = R.drawable.ic_bookmark_added;
            } else {
               icon = R.drawable.ic_bookmark_add;
            }

            favoriteItem.setIcon(icon);
         }

         return;
      case 2:
         HomeActivity homeActivity = (HomeActivity)target;
         CategoryResponse categories = (CategoryResponse)value;
         // A null response leaves both lists with whatever adapters they already had.
         if (categories != null) {
            homeActivity.binding.onlineRecyclerView.setAdapter(new ListAdapter(1, categories.getOnline()));
            homeActivity.binding.printRecyclerView.setAdapter(new ListAdapter(1, categories.getPrint()));
         }

         return;
      case 3:
         SplashActivity splashActivity = (SplashActivity)target;
         // The value itself is ignored: any change moves from the splash screen to the home screen
         // and finishes the splash activity so it is not left in the back stack.
         splashActivity.startActivity(new Intent(splashActivity, HomeActivity.class));
         splashActivity.finish();
         return;
      case 4:
         FavNewsFragment favFragment = (FavNewsFragment)target;
         List favorites = (List)value;
         // Only a non-empty list is shown. Null and empty both show the empty state with the
         // warning and image.
         if (favorites != null && favorites.size() > 0) {
            favFragment.binding.newsRecyclerView.setVisibility(View.VISIBLE);
            favFragment.binding.noNewsWarning.setVisibility(View.GONE);
            favFragment.binding.progressBar.setVisibility(View.GONE);
            favFragment.binding.emptyImage.setVisibility(View.GONE);
            // A new adapter is built on every update and kept on the fragment.
            NewsAdapter favAdapter = new NewsAdapter(favorites, new ItemCallback(16, favFragment), 0);
            favFragment.adapter = favAdapter;
            favFragment.binding.newsRecyclerView.setAdapter(favAdapter);
            AnalyticsTracker.info("Fav News Updated");
            return;
         }

         favFragment.binding.newsRecyclerView.setVisibility(View.GONE);
         favFragment.binding.progressBar.setVisibility(View.GONE);
         favFragment.binding.noNewsWarning.setVisibility(View.VISIBLE);
         favFragment.binding.emptyImage.setVisibility(View.VISIBLE);
         return;
      case 5:
         LatestNewsFragment latestFragment = (LatestNewsFragment)target;
         HomeResponse latestResponse = (HomeResponse)value;
         // A null response hides the list and the progress bar and stops the swipe-refresh
         // spinner, so a failed load doesn't leave the screen looking busy.
         if (latestResponse != null) {
            AnalyticsTracker.info("Latest News Updated");
            latestFragment.binding.newsRecyclerView.setVisibility(View.VISIBLE);
            latestFragment.newsList = latestResponse.getLatestNews();
            latestFragment.showNews(latestFragment.newsList);
         } else {
            latestFragment.binding.newsRecyclerView.setVisibility(View.GONE);
            latestFragment.binding.progressBar.setVisibility(View.GONE);
            latestFragment.binding.swipeLayout.setRefreshing(false);
         }

         return;
      default:
         MostReadNewsFragment mostReadFragment = (MostReadNewsFragment)target;
         HomeResponse mostReadResponse = (HomeResponse)value;
         // Same handling as the latest branch, reading the most-read list instead.
         if (mostReadResponse != null) {
            AnalyticsTracker.info("MostRead News Updated");
            mostReadFragment.binding.newsRecyclerView.setVisibility(View.VISIBLE);
            mostReadFragment.newsList = mostReadResponse.getMostRead();
            mostReadFragment.showNews(mostReadFragment.newsList);
         } else {
            mostReadFragment.binding.newsRecyclerView.setVisibility(View.GONE);
            mostReadFragment.binding.progressBar.setVisibility(View.GONE);
            mostReadFragment.binding.swipeLayout.setRefreshing(false);
         }

      }
   }
}
