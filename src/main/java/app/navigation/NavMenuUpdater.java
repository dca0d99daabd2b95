/*
 * Keeps a menu bar's checked item in step with the current route destination. The view is held
 * only weakly and looked up on each destination change; once it is gone, the updater removes
 * itself from the controller's destinationListeners so it is no longer called. Floating
 * destinations leave the menu untouched.
 */
package app.navigation;

import android.view.Menu;
import android.view.MenuItem;

import routing.DestinationListener;
import routing.FloatingDestination;
import routing.HostRouteController;
import routing.RouteController;
import routing.RouteDestination;

import java.lang.ref.WeakReference;

import matching.DestinationMatcher;

import bars.MenuBarView;

import checks.Nulls;

public final class NavMenuUpdater implements DestinationListener {
   /**
    * Weak so that this listener, which the controller's listener list holds, does not keep the
    * menu bar view alive.
    */
   public final WeakReference viewRef;
   public final RouteController navController;

   public NavMenuUpdater(WeakReference viewRef, HostRouteController controller) {
      this.viewRef = viewRef;
      this.navController = controller;
   }

   public final void updateMenuSelection(RouteController controller, RouteDestination destination) {
      Nulls.requireParameter("controller", controller);
      Nulls.requireParameter("destination", destination);
      MenuBarView view = (MenuBarView)this.viewRef.get();
      if (view == null) {
         // the view is gone, so stop listening for destination changes
         this.navController.destinationListeners.remove(this);
      } else if (!(destination instanceof FloatingDestination)) {
         Menu menu = view.getMenu();
         Nulls.requireExpression("view.menu", menu);
         int index = 0;

         // Every item the matcher accepts for this destination is checked. Items it rejects are
         // left as they are.
         for(int size = menu.size(); index < size; ++index) {
            MenuItem item = menu.getItem(index);
            Nulls.requireValue("getItem(index)", item);
            if (DestinationMatcher.matches(destination, item.getItemId())) {
               item.setChecked(true);
            }
         }
      }

   }
}
