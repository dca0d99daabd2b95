package com.miladex.pratidin.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.miladex.pratidin.R;
import com.miladex.pratidin.utils.AppUtils;

import app.binding.SwipeNewsBindingBase;
import app.news.NewsAdapter;
import app.ui.UiUpdateObserver;
import app.view.GridSpacingDecoration;

import callbacks.DispatchListener;
import handlers.ClickHandler;
import viewmodel.MostReadViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Most-read news list with pull-to-refresh, the twin of LatestNewsFragment. The shown list is
 * restored through most_read_news.
 */
public class MostReadNewsFragment extends Fragment {

    public MostReadViewModel viewModel;
    public SwipeNewsBindingBase binding;
    public NewsAdapter adapter;
    public List newsList;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        binding = (SwipeNewsBindingBase) DataBindingUtil.a(inflater.inflate(R.layout.fragment_top_news, container, false), R.layout.fragment_top_news);
        return binding.i;
    }

    @Override
    public final void I(Bundle outState) {
        // The key must match the one L reads back. The cast requires newsList to be a Serializable
        // list, such as an ArrayList.
        outState.putSerializable("most_read_news", (Serializable) newsList);
    }

    @Override
    public final void L(View view, Bundle savedInstanceState) {
        viewModel = (MostReadViewModel) new androidx.activity.result.d_2(this).u(MostReadViewModel.class);
        // The adapter starts with an empty list and is attached to the recycler view only in
        // showNews, once there are items to show.
        adapter = new NewsAdapter(new ArrayList<>(), new ClickHandler(21, this), 0);
        // The 7 dp item spacing is converted to pixels for the device density by AppUtils.dpToPx.
        binding.newsRecyclerView.i(new GridSpacingDecoration(AppUtils.dpToPx(7), 1));
        binding.newsRecyclerView.setHasFixedSize(true);
        binding.newsRecyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        // Kind 7 makes DispatchListener's refresh reload the most-read list through the view
        // model.
        binding.swipeLayout.setOnRefreshListener(new DispatchListener(7, this));
        // UiUpdateObserver's default branch shows getMostRead().
        viewModel.mostRead.d(q(), new UiUpdateObserver(6, this));
        // A restored list is shown with no request; otherwise loadNews(false) is called.
        if (savedInstanceState != null) {
            newsList = (List) savedInstanceState.getSerializable("most_read_news");
            showNews(newsList);
        } else {
            viewModel.loadNews(false);
        }
    }

    public final void showNews(List newsList) {
        // A null or empty list is ignored, which leaves the progress bar and any refresh spinner
        // showing.
        if (newsList != null && !newsList.isEmpty()) {
            adapter.replaceItems(newsList);
            // The adapter is attached only once, on the first non-empty list; later lists only
            // replace its items.
            if (binding.newsRecyclerView.getAdapter() == null) {
                binding.newsRecyclerView.setAdapter(adapter);
            }
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeLayout.setRefreshing(false);
        }
    }
}
