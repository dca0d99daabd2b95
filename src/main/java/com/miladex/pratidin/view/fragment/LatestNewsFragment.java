/*
 * Shows the latest news in the same pattern as HomeFragment, backed by LatestViewModel. L builds
 * an adapter with ClickHandler(20, this) and mode 0, sets spacing and a vertical layout on the
 * list, and uses DispatchListener(6, this) for refresh. It attaches UiUpdateObserver(5, this) to
 * latestNews, then either restores "latest_news" or calls loadNews(false). Unlike HomeFragment, L
 * does not switch on loading indicators; showNews only hides them.
 */
package com.miladex.pratidin.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.a0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.l_2;

import com.miladex.pratidin.R;
import com.miladex.pratidin.utils.AppUtils;

import app.binding.SwipeNewsBindingBase;

import callbacks.DispatchListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.news.NewsAdapter;

import viewmodel.LatestViewModel;

import handlers.ClickHandler;

import res.ResourceLoader;

import app.ui.UiUpdateObserver;
import app.view.GridSpacingDecoration;

import app.logging.AnalyticsTracker;

public class LatestNewsFragment extends Fragment {

    public LatestViewModel viewModel;
    public SwipeNewsBindingBase binding;
    public NewsAdapter adapter;
    public List newsList;

    public static final int STATE_DEFAULT = 0;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        AnalyticsTracker.trace("onCreateView");
        binding = (SwipeNewsBindingBase) DataBindingUtil.a(inflater.inflate(R.layout.fragment_top_news, container, false), R.layout.fragment_top_news);
        return binding.i;
    }

    @Override
    public final void I(Bundle outState) {
        // The key must match the one read in L; a non-null list must be Serializable.
        outState.putSerializable("latest_news",
                (Serializable) newsList);
        AnalyticsTracker.log("onSaveInstanceState");
    }

    @Override
    public final void L(View view, Bundle savedInstanceState) {
        AnalyticsTracker.trace("onViewCreated");
        viewModel = (LatestViewModel) new androidx.activity.result.d_2(this)
                .u(LatestViewModel.class);

        // Adapter
        ArrayList items = new ArrayList<>();
        // The adapter starts empty and is attached to the list only when showNews first gets
        // items.
        adapter = new NewsAdapter(items, new ClickHandler(20, this), 0);

        // RecyclerView
        a0_2 activity = O();
        Drawable divider = ResourceLoader.getDrawable(activity, R.drawable.divider);
        l_2 dividerItemDecoration = new l_2(O());
        // Throws NullPointerException if the divider drawable could not be loaded.
        Objects.requireNonNull(divider);
        dividerItemDecoration.a = divider;
        // Items are spaced by dpToPx(7) through GridSpacingDecoration with 1 as its second
        // argument.
        binding.newsRecyclerView.i(new GridSpacingDecoration(AppUtils.dpToPx(7), 1));
        binding.newsRecyclerView.setHasFixedSize(true);
        l();
        binding.newsRecyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        // SwipeLayout
        binding.swipeLayout.setOnRefreshListener(new DispatchListener(6, this));

        // LiveData
        viewModel.latestNews.d(q(), new UiUpdateObserver(5, this));

        if (savedInstanceState != null) {
            AnalyticsTracker.log("NewsList From SavedInstanceState");
            newsList = (List) savedInstanceState.getSerializable("latest_news");
            // A null or empty restored list leaves the list without an adapter, and no load is
            // started.
            showNews(newsList);
        } else {
            AnalyticsTracker.log("NewsList Null");
            viewModel.loadNews(false);
        }
    }

    public final void showNews(List newsList) {
        // A null or empty list changes nothing, including the progress bar and refresh state.
        if (newsList != null && !newsList.isEmpty()) {
            adapter.replaceItems(newsList);
            // Adds Adapter
            if (binding.newsRecyclerView.getAdapter() == null) {
                AnalyticsTracker.log("Adapter Null");
                binding.newsRecyclerView.setAdapter(adapter);
            }
            // Disables visibility
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public final void C() {
        // Each lifecycle override sets P to true and writes its trace.
        P = true;
        AnalyticsTracker.trace("onDestroyView");
    }

    @Override
    public final void B() {
        P = true;
        AnalyticsTracker.trace("onDestroy");
    }

    @Override
    public final void D() {
        P = true;
        AnalyticsTracker.trace("onDetach");
    }

    @Override
    public final void H() {
        P = true;
        AnalyticsTracker.trace("onResume");
    }

    @Override
    public final void G() {
        P = true;
        AnalyticsTracker.trace("onPause");
    }
}
