// Stand-in for the mapper the data-binding compiler generates: layout id -> the app's binding class.
package androidx.databinding;

import android.view.View;

import com.miladex.pratidin.R;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import app.binding.*;

/**
 * Unlike the generated mapper, this takes no DataBindingComponent and has no multi-root
 * getDataBinder(View[]) form.
 */
public class DataBinderMapperImpl {
    private static final Map<Integer, Function<View, e_2>> BINDERS = new HashMap<>();

    static {
        BINDERS.put(R.layout.activity_home, HomeActivityBinding::new);
        BINDERS.put(R.layout.activity_main, MainContentBinding::new);
        BINDERS.put(R.layout.head_section, OnlineItemBinding::new);
        BINDERS.put(R.layout.head_section2, PrintItemBinding::new);
        BINDERS.put(R.layout.activity_splash, SplashBinding::new);
        BINDERS.put(R.layout.activity_galley, GalleryBinding::new);
        BINDERS.put(R.layout.activity_ad, WebPageActivityBinding::new);
        BINDERS.put(R.layout.activity_details, DetailsBinding::new);
        BINDERS.put(R.layout.activity_read, TextPageBinding::new);
        BINDERS.put(R.layout.activity_news_category, CategoryBinding::new);
        BINDERS.put(R.layout.fragment_home, HomeFragmentBinding::new);
        BINDERS.put(R.layout.fragment_top_news, TopNewsBinding::new);
        BINDERS.put(R.layout.news_row, NewsRowBinding::new);
        BINDERS.put(R.layout.image_row, ImageRowBinding::new);
        BINDERS.put(R.layout.album_row, HorizontalRecyclerBinding::new);
        BINDERS.put(R.layout.horizontal_row, HorizontalRecyclerImplBinding::new);
        BINDERS.put(R.layout.row_trending, TrendingWebBinding::new);
        BINDERS.put(R.layout.recycler_headertilte, ImageTextItemBinding::new);
        BINDERS.put(R.layout.row_horizontal_news, NewsItemCardBinding::new);
        BINDERS.put(R.layout.photo_row, NewsImageCardBinding::new);
        BINDERS.put(R.layout.row_news_selection, CategoryItemViewBinding::new);
        BINDERS.put(R.layout.dialog_news_read, LiveTextToolbarBinding::new);
        BINDERS.put(R.layout.content_home, ViewPagerBinding::new);
        BINDERS.put(R.layout.photo_page, PhotoPageBinding::new);
        BINDERS.put(R.layout.fragment_own_news, OwnNewsBindingImpl::new);
        BINDERS.put(R.layout.category_sheet, CategorySheetBinding::new);
    }

    /** getDataBinder: checks the root's layout tag, then builds the layout's binding; null for unknown layouts. */
    public e_2 getDataBinder(View view, int layoutId) {
        Function<View, e_2> binder = BINDERS.get(layoutId);
        if (binder == null) return null;
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        // The expected tag is built from the layout's entry name. The generated mapper compares
        // fixed literals and also accepts the tags of configuration variants, such as
        // layout-land/..._0, which fail here.
        String expected = "layout/" + view.getResources().getResourceEntryName(layoutId) + "_0";
        if (!expected.equals(tag)) throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        return binder.apply(view);
    }
}
