/*
 * A inflates fragment_top_news and returns the binding's view. L gets a FavouritesViewModel, sets
 * spacing and a vertical layout on the list, attaches UiUpdateObserver(4, this) to itemsData and
 * sets DispatchListener(5, this) as the refresh listener. H submits the reload to
 * BookmarkTask.QUEUE. Each lifecycle override sets P to true and writes a trace.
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

import compat.BookmarkTask;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.ui.UiUpdateObserver;

import viewmodel.FavouritesViewModel;

import res.ResourceLoader;

import app.news.NewsAdapter;
import app.view.GridSpacingDecoration;

import app.logging.AnalyticsTracker;

/**
 * Lists favourite news from FavouritesViewModel with pull-to-refresh, and starts a reload each time H
 * runs.
 */
public class FavNewsFragment extends Fragment {
    
    /**
     * Null until L runs, which is why H checks it before submitting work.
     */
    public FavouritesViewModel viewModel;
    public SwipeNewsBindingBase binding;
    public NewsAdapter adapter;

    public static final int STATE_DEFAULT = 0;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        AnalyticsTracker.trace("onCreateView");
        binding = (SwipeNewsBindingBase) DataBindingUtil.a(inflater.inflate(R.layout.fragment_top_news, container, false), R.layout.fragment_top_news);
        return binding.i;
    }

    @Override
    public final void L(View view, Bundle savedInstanceState) {
        AnalyticsTracker.trace("onViewCreated");
        viewModel = (FavouritesViewModel) new androidx.activity.result.d_2(this)
                .u(FavouritesViewModel.class);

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

        // LiveData
        viewModel.itemsData.d(q(), new UiUpdateObserver(4, this));

        binding.swipeLayout.setOnRefreshListener(new DispatchListener(5, this));
    }

    @Override
    public final void G() {
        // Each override here sets P to true before tracing.
        P = true;
        AnalyticsTracker.trace("onPause");
    }

    @Override
    public final void H() {
        P = true;
        AnalyticsTracker.trace("onResume");
        // Runs the view model task in the background
        if (viewModel != null) {
            // The task runs on the shared BookmarkTask.QUEUE executor, not on the calling thread.
            ExecutorService executorService = BookmarkTask.QUEUE;
            executorService.submit(new androidx.activity.b_2(10, viewModel));
        }
    }

    @Override
    public final void C() {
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
}
