/*
 * Fills the gallery when its image list arrives. It stores the list on the activity for the arrow
 * buttons and gives the pager a new adapter over it. It then opens the page given by the intent's
 * "position" extra, or the first page when the extra is absent.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.binding.GalleryBindingBase;
import app.news.NewsPagerAdapter;

import com.miladex.pratidin.view.activity.GalleryActivity;

import java.util.List;

public final class GalleryListObserver implements Observer {
   public final GalleryActivity activity;
   public final GalleryBindingBase binding;

   public GalleryListObserver(GalleryActivity activity, GalleryBindingBase binding) {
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
