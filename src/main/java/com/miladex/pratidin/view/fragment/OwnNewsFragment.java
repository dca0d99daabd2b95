/*
 * Builds a paged list of news from followed categories, plus a sheet for picking categories. The
 * view model's ownNews feeds the list through OwnNewsObserver kind 0, and its listData feeds
 * observers of kinds 1 and 2. OwnNewsScrollListener watches the list's layout manager. Clicks go
 * to OwnNewsClickListener: kind 0 for addBtn, 1 for layout.button and 2 for the sheet's update
 * button.
 */
package com.miladex.pratidin.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.miladex.pratidin.R;
import com.miladex.pratidin.model.OwnNewsResponse;
import com.miladex.pratidin.utils.AppUtils;

import app.binding.OwnNewsBinding;
import app.binding.CategoryListBinding;
import app.news.ListAdapter;
import app.news.NewsAdapter;
import app.news.NewsFragmentHost;
import app.ui.CancelDialogListener;
import app.ui.listeners.OwnNewsClickListener;
import app.ui.listeners.OwnNewsObserver;
import app.ui.listeners.OwnNewsScrollListener;
import app.view.GridSpacingDecoration;

import handlers.ClickHandler;
import viewmodel.OwnNewsViewModel;

import java.util.ArrayList;

/**
 * News of the categories the user follows, page by page. The header's add button and the empty
 * state's start button open a sheet to pick categories; closing it reloads the first page.
 */
public class OwnNewsFragment extends Fragment implements NewsFragmentHost {
    public static final int DEFAULT_CODE = 0;

    /**
     * The views OwnNewsObserver drives, in fragment_own_news: the header card, shown with the list
     * and hidden with the empty view, and pagingProgress, the layout's spinner.
     */
    public static final class Views {
        public final View emptyView;
        public final View headerCard;
        public final RecyclerView recyclerView;
        public final View pagingProgress;

        Views(OwnNewsBinding binding) {
            emptyView = binding.emptyView;
            headerCard = binding.cardView;
            recyclerView = binding.recyclerView;
            pagingProgress = binding.progressBar;
        }
    }

    public OwnNewsViewModel viewModel;
    /** Loads a page: the view model. */
    public OwnNewsViewModel pager;
    public OwnNewsBinding layout;
    public Views binding;
    public NewsAdapter adapter;
    public ListAdapter listAdapter;
    public OwnNewsResponse response;
    public boolean paginating;
    public OwnNewsScrollListener scrollListener;
    public BottomSheetDialog dialog;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        layout = (OwnNewsBinding) DataBindingUtil.a(inflater.inflate(R.layout.fragment_own_news, container, false), R.layout.fragment_own_news);
        return layout.i;
    }

    @Override
    public final void L(View view, Bundle savedInstanceState) {
        viewModel = (OwnNewsViewModel) new androidx.activity.result.d_2(this).u(OwnNewsViewModel.class);
        pager = viewModel;
        binding = new Views(layout);
        // Both header and empty view start hidden, so neither shows until an observer handles the
        // data.
        binding.headerCard.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        // The news adapter starts empty and is not attached to recyclerView here.
        adapter = new NewsAdapter(new ArrayList<>(), new ClickHandler(22, this), 0);
        listAdapter = new ListAdapter(this);
        // The sheet's adapter gets an empty items list from the start, before any category data is
        // observed.
        listAdapter.items = new ArrayList<>();
        paginating = false;

        // The same layout manager goes to both the recycler view and the scroll listener, so the
        // listener reads positions from the list it watches.
        LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        binding.recyclerView.i(new GridSpacingDecoration(AppUtils.dpToPx(7), 1));
        binding.recyclerView.setLayoutManager(layoutManager);
        // The listener is also kept in scrollListener, which makes it reachable by code that holds
        // the fragment.
        binding.recyclerView.addOnScrollListener(scrollListener = new OwnNewsScrollListener(this, layoutManager));
        // addBtn is looked up on the inflated view rather than through the binding; it gets kind
        // 0, and layout.button gets kind 1.
        view.findViewById(R.id.addBtn).setOnClickListener(new OwnNewsClickListener(this, 0));
        layout.button.setOnClickListener(new OwnNewsClickListener(this, 1));

        viewModel.ownNews.d(q(), new OwnNewsObserver(this, 0));
        // The categories to pick from: when they arrive the first page loads, and the sheet lists them.
        viewModel.listData.d(q(), new OwnNewsObserver(this, 1));
        // A second observer on the same listData, so each category list reaches both kind 1 and
        // kind 2.
        viewModel.listData.d(q(), new OwnNewsObserver(this, 2));
    }

    /** Opens the category sheet. */
    public final void openCategorySheet() {
        // A new sheet binding, with no parent, is inflated on every call; only listAdapter and its
        // items are shared between openings.
        CategoryListBinding sheet = (CategoryListBinding) DataBindingUtil.c(LayoutInflater.from(P()), R.layout.category_sheet, null);
        sheet.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        sheet.recyclerView.setAdapter(listAdapter);
        // The update button is looked up on the sheet's root view, and its clicks go to kind 2.
        sheet.i.findViewById(R.id.updateBtn).setOnClickListener(new OwnNewsClickListener(this, 2));
        dialog = new BottomSheetDialog(P());
        dialog.setContentView(sheet.i);
        // Cancelling the sheet goes to CancelDialogListener kind 1 with this fragment; dialog
        // always holds the sheet opened last.
        dialog.setOnCancelListener(new CancelDialogListener(1, this));
        dialog.show();
    }
}
