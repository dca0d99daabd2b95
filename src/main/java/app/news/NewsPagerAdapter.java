/*
 * Builds one photo page per NewsItem: instantiateItem inflates a photo_page binding, fills title,
 * page counter and image, adds the root view to the container, and returns a BindingWrapper as the
 * page key.
 */
package app.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.miladex.pratidin.R;
import com.miladex.pratidin.model.NewsItem;

import java.util.List;

import app.binding.PhotoPageBindingBase;

import paging.BasePagerAdapter;

public final class NewsPagerAdapter extends BasePagerAdapter {
    public final List items;

    public NewsPagerAdapter(List list) {
        this.items = list;
    }

    @Override
    public final int getCount() {
        // One page per list element; the list is read live from the constructor's reference.
        return this.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        PhotoPageBindingBase binding = (PhotoPageBindingBase) DataBindingUtil.c(
                LayoutInflater.from(container.getContext()), R.layout.photo_page, container);
        NewsItem photo = (NewsItem) items.get(position);
        binding.title.setText(photo.getTitle());
        // The counter is 1-based: position 0 of 12 items reads 1/12.
        binding.pagination.setText((position + 1) + "/" + items.size());
        // The page's spinner goes once the picture has loaded or failed.
        Glide.with(binding.photo).load(photo.getImage()).placeholder(R.drawable.placeholder).x(new e3.e_2() {
            public void onLoadFailed(Exception e) {
                binding.progress.setVisibility(View.GONE);
            }

            public void onResourceReady(Object resource) {
                binding.progress.setVisibility(View.GONE);
            }
        }).into(binding.photo);
        container.addView(binding.getRoot());
        // The wrapper, not the view, is the page key; destroyItem and isViewFromObject cast it
        // back, so any other key object throws ClassCastException.
        return new BindingWrapper(binding);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((BindingWrapper) object).binding.getRoot());
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((BindingWrapper) object).binding.getRoot() == view;
    }
}
