/*
 * Handles news-item actions for the home screen. A bookmark toggle queues a BookmarkTask on the
 * fragment's repository and updates the adapter row. A refresh asks the view model to reload with
 * the flag true.
 */
package app.ui.listeners;

import app.callbacks.NewsItemListener;
import app.data.NewsRepository;
import compat.BookmarkTask;

import com.miladex.pratidin.model.NewsItem;
import com.miladex.pratidin.model.SelectionState;
import com.miladex.pratidin.view.fragment.HomeFragment;

public final class HomeNewsListener implements NewsItemListener
{
	public final HomeFragment	fragment;

	public HomeNewsListener (HomeFragment fragment)
	{
		this.fragment = fragment;
	}

	public final void toggleSaved (int position, SelectionState selectState)
	{
		NewsRepository repository = fragment.viewModel;
		NewsItem item = selectState.newsItem;
		// The bookmark work runs on the favourites queue, off the calling thread.
		BookmarkTask.QUEUE.submit (new BookmarkTask (repository, 9, item));
		// The row shows the inverse of the item's current isSelected. It is set at once, without
		// waiting for the queued task.
		fragment.adapter.setBookmarked (position, !selectState.newsItem.isSelected);
	}

	@Override
	public final void refreshNews ()
	{
		this.fragment.viewModel.refresh (true);
	}
}
