/*
 * Shows a full-screen image pager whose contents come from GalleryViewModel.imagesData through
 * GalleryListObserver. Page changes go to GalleryPageChangeListener. The backward and forward
 * buttons share GalleryArrowListener and are told apart by the arguments 0 and 1, and the cross
 * button is wired to FinishClickListener.
 */
package com.miladex.pratidin.view.activity;

import android.view.WindowManager;

import com.miladex.pratidin.R;

import app.binding.GalleryBindingBase;
import app.ui.DataBindingActivity;
import app.ui.GalleryArrowListener;
import app.ui.GalleryListObserver;
import app.ui.GalleryPageChangeListener;
import viewmodel.GalleryViewModel;

import app.ui.FinishClickListener;

import java.util.List;

public class GalleryActivity extends DataBindingActivity<GalleryViewModel, GalleryBindingBase> {
    /**
     * Neither field is assigned in this class; the observer and listeners below are each
     * constructed with this activity.
     */
    public int currentPage;
    public List images;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_galley;
    }

    @Override
    public final Class<GalleryViewModel> getViewModelClass() {
        return GalleryViewModel.class;
    }

    @Override
    public final void bindViewModel(GalleryViewModel viewModel, GalleryBindingBase binding) {
        // FLAG_FULLSCREEN hides the status bar for this activity's window while it is shown.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        viewModel.imagesData.observe(this, new GalleryListObserver(this, binding));
        binding.pager.addOnPageChangeListener(new GalleryPageChangeListener(this));
        binding.backwardButton.setOnClickListener(new GalleryArrowListener(this, binding, 0));
        binding.forwardButton.setOnClickListener(new GalleryArrowListener(this, binding, 1));
        binding.crossButton.setOnClickListener(new FinishClickListener(this));
    }
}
