/*
 * One observer class serves three own-news streams, and the type set at construction picks the
 * branch. The response branch switches the screen between the list and the empty view. It appends
 * a page or replaces the list, depending on fragment.paginating, which OwnNewsScrollListener sets.
 * The category branch clears paginating and sets the pager's page to an empty string. The sheet
 * branch replaces the sheet adapter's items.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.logging.AnalyticsTracker;
import app.news.ListAdapter;
import app.news.NewsAdapter;

import com.miladex.pratidin.model.OwnNewsResponse;
import com.miladex.pratidin.view.fragment.OwnNewsFragment;

import java.util.List;

public final class OwnNewsObserver implements Observer
{
	// 0 observes the news response, 1 the categories, any other value the categories from the sheet
	public final int	type;
	public final OwnNewsFragment	fragment;

	public OwnNewsObserver (OwnNewsFragment fragment, int type)
	{
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged (Object value)
	{
		switch (type)
		{
		case 0:
		{
			OwnNewsResponse response = (OwnNewsResponse)value;
			View hidden;
			// A null response clears paginating, so the next non-null response replaces the list
			// instead of appending to it.
			if (response != null)
			{
				AnalyticsTracker.logf ("%s Own News Updated", response.getItems ().size ());
				fragment.binding.emptyView.setVisibility (View.GONE);
				fragment.binding.headerCard.setVisibility (View.VISIBLE);
				fragment.binding.recyclerView.setVisibility (View.VISIBLE);
				fragment.response = response;
				// Nothing here clears paginating. Later responses keep appending until a null
				// response or a category update resets the flag.
				if (fragment.paginating)
				{
					AnalyticsTracker.logf ("Pagination");
					NewsAdapter adapter = fragment.adapter;
					List items = response.getItems ();
					// Items are added to the adapter's list directly, so notifyDataSetChanged is
					// needed before the RecyclerView redraws.
					adapter.items.addAll (items);
					adapter.notifyDataSetChanged ();
				}
				else
				{
					AnalyticsTracker.logf ("Not Pagination");
					// A first page: the scroll listener counts pages from it again.
					fragment.scrollListener.currentPage = fragment.scrollListener.previousTotalItemCount = 0;
					fragment.scrollListener.loading = true;
					fragment.adapter.replaceItems (response.getItems ());
				}
				// The adapter is attached only on the first non-null response, after its items are
				// already in place.
				if (fragment.binding.recyclerView.getAdapter () == null)
				{
					fragment.binding.recyclerView.setAdapter (fragment.adapter);
				}
				// On success only the paging spinner is hidden; the header card stays
				// visible.
				hidden = fragment.binding.pagingProgress;
			}
			else
			{
				AnalyticsTracker.logf ("Own News Null");
				fragment.paginating = false;
				fragment.binding.pagingProgress.setVisibility (View.GONE);
				fragment.binding.recyclerView.setVisibility (View.GONE);
				fragment.binding.emptyView.setVisibility (View.VISIBLE);
				hidden = fragment.binding.headerCard;
			}
			hidden.setVisibility (View.GONE);
			return;
		}
		case 1:
		{
			List list = (List)value;
			AnalyticsTracker.log ("Category Updated");
			fragment.paginating = false;
			// Together with clearing paginating, this makes the next response replace the list
			// rather than add to it.
			fragment.pager.setPage ("");
			return;
		}
		default:
		{
			List list = (List)value;
			AnalyticsTracker.log ("Category Updated From Sheet");
			ListAdapter listAdapter = fragment.listAdapter;
			// The sheet adapter takes the observed list object itself.
			listAdapter.items = list;
			listAdapter.notifyDataSetChanged ();
			return;
		}
		}
	}
}
