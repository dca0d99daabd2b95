/*
 * Lists the news of one category. The toolbar title and the category ID come from the launching
 * intent, and CategoryNewsViewModel loads the items. Two CategoryObserver instances watch newsData
 * and pageItemsData, and PaginationScrollListener follows the list's scrolling. Each of these is
 * built from this activity, the binding or the view model.
 */
package com.miladex.pratidin.view.activity;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import app.ui.NewsActionListener;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.miladex.pratidin.R;
import com.miladex.pratidin.model.CategoryNewsResponse;

import app.binding.CategoryBindingBase;
import app.news.NewsAdapter;
import app.ui.CategoryObserver;
import app.ui.DataBindingActivity;
import app.ui.PaginationScrollListener;
import app.view.GridSpacingDecoration;
import app.viewmodel.CategoryNewsViewModel;

import java.util.ArrayList;
import java.util.Objects;

import com.miladex.pratidin.utils.AppUtils;

public class CategoryNewsActivity extends DataBindingActivity<CategoryNewsViewModel, CategoryBindingBase> {
    public static final int DEFAULT_CODE = 0;
    public CategoryNewsResponse response;
    public NewsAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_news_category;
    }

    @Override
    public final Class<CategoryNewsViewModel> getViewModelClass() {
        return CategoryNewsViewModel.class;
    }

    @Override
    public final void bindViewModel(CategoryNewsViewModel viewModel, CategoryBindingBase binding) {

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("category_title"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // requireNonNull throws NullPointerException at this point if the divider drawable cannot
        // be loaded, rather than failing later inside the decoration.
        Objects.requireNonNull(dividerDrawable);
        itemDecoration.setDrawable(dividerDrawable);
        // The 7 dp gap is converted to pixels so the spacing looks the same on every screen
        // density.
        GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(AppUtils.dpToPx(7), 1);
        binding.categoryRecyclerView.addItemDecoration(spacingDecoration);
        // setHasFixedSize tells the RecyclerView that adapter changes never alter its own size, so
        // item inserts need no full layout pass.
        binding.categoryRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.categoryRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list; nothing in this method adds items, so rows appear
        // only after data arrives through the observers and listeners below.
        adapter = new NewsAdapter(new ArrayList<>(), new NewsActionListener(this, viewModel), DEFAULT_CODE);
        binding.categoryRecyclerView.setAdapter(adapter);

        // Loading starts before the observers are attached; LiveData hands an observer its latest
        // value once the activity is active, so a result that arrives in between is still seen.
        viewModel.loadCategoryNews(getIntent().getStringExtra("category_id"), "");
        viewModel.newsData.observe(this, new CategoryObserver(this, viewModel, DEFAULT_CODE));
        viewModel.pageItemsData.observe(this, new CategoryObserver(this, binding, 1));
        binding.categoryRecyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, binding, viewModel));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up simply acts as Back here, with no task-root check like the ad and details screens
        // have.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
