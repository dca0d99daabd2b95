/*
 * Keeps GalleryActivity's currentPage equal to the page the pager selects, so the arrow buttons
 * step from the page the user swiped to; scroll events are ignored.
 */
package app.ui;

import com.miladex.pratidin.view.activity.GalleryActivity;

import pager.PageChangeListener;

public final class GalleryPageChangeListener implements PageChangeListener {
   public final GalleryActivity activity;

   public GalleryPageChangeListener(GalleryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageScrolled(int position, float offset) {
   }

   @Override
   public final void onPageSelected(int position) {
      this.activity.currentPage = position;
   }
}
