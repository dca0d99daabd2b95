package app.news;

import android.content.res.Resources;

import app.binding.NewsDetailBaseBinding;

public final class NewsPairHolder extends BaseViewHolder {
    public final NewsAdapter presenter;
    public final NewsDetailBaseBinding binding;

    public NewsPairHolder(NewsAdapter presenter, NewsDetailBaseBinding binding) {
        super(binding.root);
        this.presenter = presenter;
        this.binding = binding;
        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
        // The root opens details with kind 0, while the bookmark icon uses kind 1. Any kind other
        // than 0 toggles saving.
        binding.root.setOnClickListener(new ItemClickListener(this, 0));
        binding.bookmarkIcon.setOnClickListener(new ItemClickListener(this, 1));
    }
}
