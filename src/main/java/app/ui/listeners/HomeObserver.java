/*
 * One observer class serves two home-screen streams, and the type given at construction picks the
 * branch. The response branch passes the response and a new empty section list to a
 * HomeFeedBuilder on the shared task queue. The list branch stores the list on the fragment and
 * shows it.
 */
package app.ui.listeners;

import app.data.HomeFeedBuilder;
import androidx.lifecycle.Observer;

import app.logging.AnalyticsTracker;
import app.data.NewsRepository;
import compat.BookmarkTask;

import com.miladex.pratidin.model.HomeResponse;
import com.miladex.pratidin.view.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

public final class HomeObserver implements Observer
{
	// 0 observes the home response, any other value the news list
	public final int	type;
	public final HomeFragment	fragment;

	public HomeObserver (HomeFragment fragment, int type)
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
			HomeResponse response = (HomeResponse)value;
			AnalyticsTracker.log ("Home News Updated");
			NewsRepository repository = fragment.viewModel;
			ArrayList sections = new ArrayList<> ();
			// A null response is only logged and queues nothing, so the fragment is left
			// untouched.
			if (response != null)
			{
				BookmarkTask.QUEUE.submit (new HomeFeedBuilder (repository, sections, response));
			}
			return;
		}
		default:
		{
			// The cast throws if the value is not a List. A null value reaches newsList and
			// showNews as null.
			List newsList = (List)value;
			AnalyticsTracker.logf ("Home NewsList Updated");
			fragment.newsList = newsList;
			fragment.showNews (newsList);
			return;
		}
		}
	}
}
