/*
 * Sends clicks to the fragment, choosing the action from the type fixed at construction, so one
 * class can serve several click sources.
 */
package app.ui.listeners;

import android.view.View;

import com.miladex.pratidin.view.fragment.OwnNewsFragment;

public final class OwnNewsClickListener implements View.OnClickListener
{
	// 0 and 1 open the category sheet, any other value cancels the dialog
	public final int type;
	public final OwnNewsFragment	fragment;

	public OwnNewsClickListener (OwnNewsFragment fragment, int type)
	{
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onClick (View view)
	{
		switch (type)
		{
		case 0:
			fragment.openCategorySheet ();
			return;
		case 1:
			fragment.openCategorySheet ();
			return;
		// This branch needs fragment.dialog to be non-null when the click happens.
		default:
			fragment.dialog.cancel ();
			return;
		}
	}
}
