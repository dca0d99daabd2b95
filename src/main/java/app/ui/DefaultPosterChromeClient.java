/*
 * Supplies a video poster for web views hosted by either an AdActivity or a DetailsActivity. When
 * the platform's default poster is null, it decodes the round launcher icon from the host
 * activity's resources instead. The typed constructors set kind to match the host type, so the
 * cast in getDefaultVideoPoster succeeds.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebChromeClient;

import com.miladex.pratidin.R;
import com.miladex.pratidin.view.activity.AdActivity;
import com.miladex.pratidin.view.activity.DetailsActivity;

public final class DefaultPosterChromeClient extends WebChromeClient {
   // 0 for an AdActivity host, otherwise a DetailsActivity host
   public int kind;
   public final DataBindingActivity activity;

   public DefaultPosterChromeClient(AdActivity activity) {
      this(activity, 0);
   }

   @Override
   public final Bitmap getDefaultVideoPoster() {
      switch(this.kind) {
      case 0:
         return super.getDefaultVideoPoster() == null ? BitmapFactory.decodeResource(((AdActivity)this.activity).getResources(), R.drawable.ic_launcher_round) : super.getDefaultVideoPoster();
      default:
         return super.getDefaultVideoPoster() == null ? BitmapFactory.decodeResource(((DetailsActivity)this.activity).getResources(), R.drawable.ic_launcher_round) : super.getDefaultVideoPoster();
      }
   }

   public DefaultPosterChromeClient(DetailsActivity activity) {
      this(activity, 1);
   }

   /**
    * Callers of this constructor must pass a kind that matches the activity's type, or the cast in
    * getDefaultVideoPoster fails.
    */
   public DefaultPosterChromeClient(DataBindingActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }
}
