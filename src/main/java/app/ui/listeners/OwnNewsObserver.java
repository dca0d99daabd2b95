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
	public final OwnNewsFragment	f;

	public OwnNewsObserver (OwnNewsFragment f, int type)
	{
		this.type = type;
		this.f = f;
	}

	@Override
	public final void onChanged (Object object)
	{
		switch (type)
		{
		case 0:
		{
			OwnNewsResponse response = (OwnNewsResponse)object;
			View hidden;
			if (response != null)
			{
				AnalyticsTracker.logf ("%s Own News Updated", response.getItems ().size ());
				// 8 is View.GONE and 0 is View.VISIBLE.
				f.binding.emptyView.setVisibility (View.GONE);
				f.binding.progressBar.setVisibility (View.VISIBLE);
				f.binding.recyclerView.setVisibility (View.VISIBLE);
				f.response = response;
				// While paginating, new items are appended to the current list; otherwise they
				// replace it.
				if (f.paginating)
				{
					AnalyticsTracker.logf ("Pagination");
					NewsAdapter adapter = f.adapter;
					List items = response.getItems ();
					adapter.items.addAll (items);
					adapter.notifyDataSetChanged ();
				}
				else
				{
					AnalyticsTracker.logf ("Not Pagination");
					// A first page: the scroll listener counts pages from it again.
					f.scrollListener.currentPage = f.scrollListener.previousTotalItemCount = 0;
					f.scrollListener.loading = true;
					f.adapter.replaceItems (response.getItems ());
				}
				// The adapter is attached only once, on the first non-null response.
				if (f.binding.recyclerView.getAdapter () == null)
				{
					f.binding.recyclerView.setAdapter (f.adapter);
				}
				// On success only the paging spinner is hidden; the main progress bar stays
				// visible.
				hidden = f.binding.pagingProgress;
			}
			else
			{
				AnalyticsTracker.logf ("Own News Null");
				// A null response ends pagination and swaps the list for the empty view.
				f.paginating = false;
				f.binding.pagingProgress.setVisibility (View.GONE);
				f.binding.recyclerView.setVisibility (View.GONE);
				f.binding.emptyView.setVisibility (View.VISIBLE);
				hidden = f.binding.progressBar;
			}
			hidden.setVisibility (View.GONE);
			return;
		}
		case 1:
		{
			List list = (List)object;
			AnalyticsTracker.log ("Category Updated");
			// Any category change resets the pager with an empty page string.
			f.paginating = false;
			f.pager.setPage ("");
			return;
		}
		default:
		{
			List list = (List)object;
			AnalyticsTracker.log ("Category Updated From Sheet");
			ListAdapter listAdapter = f.listAdapter;
			// The adapter now holds the observed list itself, not a copy of its items.
			listAdapter.items = list;
			listAdapter.notifyDataSetChanged ();
			return;
		}
		}
	}
}
