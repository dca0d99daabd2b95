package app.ui;

import android.content.DialogInterface;

import com.miladex.pratidin.view.activity.DetailsActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int code = DetailsActivity.DEFAULT_CODE;
      dialog.dismiss();
   }
}
