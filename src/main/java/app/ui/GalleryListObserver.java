package app.ui;

import androidx.lifecycle.Observer;

import app.binding.OnboardingPagerBinding;
import app.news.NewsPagerAdapter;

import com.miladex.pratidin.view.activity.GalleryActivity;

import java.util.List;

public final class GalleryListObserver implements Observer {
   public final GalleryActivity activity;
   public final OnboardingPagerBinding binding;

   public GalleryListObserver(GalleryActivity activity, OnboardingPagerBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onChanged(Object value) {
      List images = (List)value;
      activity.images = images;
      binding.pager.setAdapter(new NewsPagerAdapter(images));
      int position = activity.getIntent().getIntExtra("position", 0);
      binding.pager.setCurrentItem(position);
   }
}
