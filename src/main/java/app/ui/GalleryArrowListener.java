/*
 * Steps the gallery pager back or forward by one from the activity's currentPage, keeps the index
 * within the images list, then moves the pager there. currentPage is shared with
 * GalleryPageChangeListener, which sets it on swipes. The images list is set by
 * GalleryListObserver.
 */
package app.ui;

import android.view.View;

import app.binding.GalleryBindingBase;

import com.miladex.pratidin.view.activity.GalleryActivity;

public final class GalleryArrowListener implements View.OnClickListener {
   // 0 moves to the previous image, otherwise to the next one
   public final int kind;
   public final GalleryActivity activity;
   public final GalleryBindingBase binding;

   public GalleryArrowListener(GalleryActivity activity, GalleryBindingBase binding, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         GalleryActivity backActivity = this.activity;
         GalleryBindingBase backBinding = this.binding;
         --backActivity.currentPage;
         // Going back from page 0 stays at 0.
         if (backActivity.currentPage < 0) {
            backActivity.currentPage = 0;
         }

         backBinding.pager.setCurrentItem(backActivity.currentPage);
         return;
      default:
         GalleryActivity nextActivity = this.activity;
         GalleryBindingBase nextBinding = this.binding;
         ++nextActivity.currentPage;
         // With 3 images, going next from page 2 reaches 3, which equals the size, so it is
         // stepped back to 2.
         if (nextActivity.currentPage == nextActivity.images.size()) {
            --nextActivity.currentPage;
         }

         nextBinding.pager.setCurrentItem(nextActivity.currentPage);
      }
   }
}
