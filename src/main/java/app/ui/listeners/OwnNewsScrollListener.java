/*
 * When EndlessScrollListener asks for more items, this listener shows the paging spinner, sets
 * paginating and asks the pager for the next page. It does this only while the last response names
 * a next page.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.news.EndlessScrollListener;

import com.miladex.pratidin.view.fragment.OwnNewsFragment;

public final class OwnNewsScrollListener extends EndlessScrollListener
{
	public final OwnNewsFragment fragment;

	public OwnNewsScrollListener(OwnNewsFragment fragment, LinearLayoutManager linearLayoutManager)
	{
		super(linearLayoutManager);
		this.fragment = fragment;
	}

	@Override
	public final void onLoadMore(int page)
	{
		// fragment.response must already be set. OwnNewsObserver stores it on every non-null
		// response.
		if (fragment.response.getNextPage() != null)
		{
			fragment.binding.pagingProgress.setVisibility(View.VISIBLE);
			fragment.paginating = true;
			// Requests page + 1, e.g. page 2 asks for page "3".
			fragment.pager.setPage(String.valueOf(++page));
		}
	}
}
