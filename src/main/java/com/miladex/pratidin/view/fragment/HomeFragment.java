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

import app.binding.HomeBaseBinding;

import app.view.GridSpacingDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.news.NewsAdapter;

import app.ui.listeners.HomeNewsListener;
import app.ui.listeners.HomeObserver;

import app.data.NewsRepository;

import app.logging.AnalyticsTracker;

public class HomeFragment extends Fragment {

    public HomeBaseBinding binding;
    public NewsRepository viewModel;
    public List newsList;
    public NewsAdapter adapter;

    public static final int STATE_DEFAULT = 0;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        binding = (HomeBaseBinding) DataBindingUtil.a(inflater.inflate(R.layout.fragment_home, container, false), R.layout.fragment_home);
        return binding.i;
    }

    @Override
    public final void L(View view, Bundle savedInstanceState) {
        viewModel = (NewsRepository) new androidx.activity.result.d_2(this)
                .u(NewsRepository.class);

        // SwipeRefreshLayout
        binding.swipeRefreshLayout.setColorSchemeColors(
                P().getResources().getColor(R.color.colorPrimaryDark));
        // Both loading indicators stay on until showNews receives a non-empty list.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.progressBar.setVisibility(View.VISIBLE);
        // RecyclerView
        binding.recyclerView.i(new GridSpacingDecoration(AppUtils.dpToPx(8), 1));
        binding.recyclerView.setHasFixedSize(true);
        l();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        // News Adapter
        ArrayList items = new ArrayList<>();
        // The adapter is not attached to the list until showNews receives data.
        adapter = new NewsAdapter(items, new HomeNewsListener(this), 1);

        // Refreshes
        binding.swipeRefreshLayout.setOnRefreshListener(new HomeNewsListener(this));

        viewModel.homeNews.d(q(), new HomeObserver(this,
                0));
        viewModel.homeState.d(q(), new HomeObserver(this,
                1));

        if (savedInstanceState != null) {
            AnalyticsTracker.log("NewsList From SavedInstanceState");
            newsList = (List) savedInstanceState.getSerializable("home_news");
            // If the restored list is null or empty, showNews does nothing, so the indicators stay
            // on and no load is started.
            showNews(newsList);
        } else {
            AnalyticsTracker.log("NewsList Null");
            viewModel.loadNews(false);
        }
    }

    public final void showNews(List newsList) {
        // A null or empty list leaves the adapter and both loading indicators unchanged.
        if (newsList != null && !newsList.isEmpty()) {
            adapter.replaceItems(newsList);

            // Attaches Adapter
            if (binding.recyclerView.getAdapter() == null) {
                AnalyticsTracker.log("Adapter Null");
                binding.recyclerView.setAdapter(adapter);
            }
            // Disables visibility
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void I(Bundle outState) {
        // The list must be Serializable, such as an ArrayList; the key must match the one read in
        // L.
        outState.putSerializable("home_news",
                (Serializable) newsList);
        AnalyticsTracker.log("onSaveInstanceState");
    }
}
