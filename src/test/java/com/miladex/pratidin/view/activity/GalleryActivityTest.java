/*
 * Walks from the home feed into GalleryActivity. It finds the third photo row among the home
 * screen's RecyclerViews and taps it. It then opens the gallery from the intent that tap started.
 * In the ViewPager it checks the starting page, the per-page title and "n/4" counter, that the
 * image loads, and that the forward and backward buttons stop at the first and last photo.
 */
package com.miladex.pratidin.view.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q0_2;
import androidx.viewpager.widget.ViewPager;

import com.miladex.pratidin.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.news.PhotoHolder;
import testing.AppRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    @Rule
    public final AppRule app = new AppRule();
    /**
     * Photo titles in the order the test server returns them, indexed like the pager's pages.
     */
    private static final String[] TITLES = {"নদীর বুকে সূর্যাস্ত", "শরতের কাশফুল", "চা বাগানের সকাল", "সুন্দরবনের হরিণ"};

    /** The photo row of the home feed at the given position, or null. */
    private static View photo(View v, int position) {
        // Any RecyclerView is checked for a PhotoHolder at the wanted adapter position before the
        // search goes deeper, because such rows sit inside nested lists.
        if (v instanceof RecyclerView) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View row = ((ViewGroup) v).getChildAt(i);
                RecyclerView.ViewHolder holder = ((q0_2) row.getLayoutParams()).a;
                if (holder instanceof PhotoHolder && holder.c() == position) {
                    return row;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = photo(((ViewGroup) v).getChildAt(i), position);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The pager's page in view. */
    private static View current(ViewPager pager) {
        // The shown page is the child whose left edge equals the pager's scroll offset. It is null
        // before layout gives the pager a width.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    private static String shownTitle(ViewPager pager) {
        return ((TextView) current(pager).findViewById(R.id.title)).getText() + " "
                + ((TextView) current(pager).findViewById(R.id.pagination)).getText();
    }

    @Test
    public void homePhotoOpensTheGalleryThereAndArrowsStayInBounds() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A one-element array lets the waiting lambda hand the found row back to the test.
        View[] photo = new View[1];
        assertTrue(AppRule.until(() -> (photo[0] = photo(home.getWindow().getDecorView(), 2)) != null, 10000));
        photo[0].performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        ViewPager pager = gallery.findViewById(R.id.pager);
        // images, children and a measured width are all needed before current() can pick a page.
        assertTrue(AppRule.until(() -> gallery.images != null && pager.getChildCount() > 0 && pager.getWidth() > 0, 10000));
        assertEquals(4, gallery.images.size());
        // Tapping position 2 must open the gallery on that photo, shown as its title and "3/4".
        assertEquals(TITLES[2] + " 3/4", shownTitle(pager));
        // The photo counts as loaded when the progress view is GONE and the ImageView holds a
        // bitmap.
        assertTrue(AppRule.until(() -> current(pager).findViewById(R.id.progress).getVisibility() == View.GONE
                && ((ImageView) current(pager).findViewById(R.id.photo)).getDrawable() instanceof BitmapDrawable, 10000));
        View forward = gallery.findViewById(R.id.forwardButton);
        View backward = gallery.findViewById(R.id.backwardButton);
        // Starting at 2, two forward taps give 3 and stay at 3 at the last page. Four backward
        // taps give 2, 1, 0 and stay at 0.
        int[] expected = {3, 3, 2, 1, 0, 0};
        for (int i = 0; i < expected.length; i++) {
            (i < 2 ? forward : backward).performClick();
            AppRule.idle(50);
            assertEquals(expected[i], pager.getCurrentItem());
            assertEquals(TITLES[expected[i]] + " " + (expected[i] + 1) + "/4", shownTitle(pager));
        }
        gallery.findViewById(R.id.crossButton).performClick();
        assertTrue(gallery.isFinishing());
    }
}
