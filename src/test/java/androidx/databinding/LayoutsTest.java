/*
 * Inflates real resources inside a CompatActivity under Robolectric, with AppRule applied around
 * each test.
 */
package androidx.databinding;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import api.ApiRepository;

import app.binding.NewsItemBaseBinding;

import com.miladex.pratidin.R;
import com.miladex.pratidin.model.NewsItem;

import compat.CompatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import testing.AppRule;

import static org.junit.Assert.*;

/** Every data-binding layout inflates through its binding class with every slot found; a row shows its item. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void everyBindingLayoutMapsAllItsSlots() throws Exception {
        Activity activity = Robolectric.buildActivity(CompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        int bound = 0;
        // Walks every layout id by reflection on R.layout. Only roots tagged "layout/…" are
        // data-binding layouts, and the rest are skipped.
        for (Field layout : R.layout.class.getFields()) {
            View view = LayoutInflater.from(activity).inflate(layout.getInt(null), parent, false);
            if (!String.valueOf(view.getTag()).startsWith("layout/")) {
                continue;
            }
            // The binding built from the root and the layout id must not be null, and the layout
            // name labels any failure.
            ViewDataBinding binding = DataBindingUtil.a(view, layout.getInt(null));
            assertNotNull(layout.getName(), binding);
            // Climbs from the generated class up to, but not including, ViewDataBinding, so fields
            // declared in a base binding class are checked too. Every View or nested binding field
            // must be set.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field slot : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(slot.getType()) || ViewDataBinding.class.isAssignableFrom(slot.getType())) {
                        slot.setAccessible(true);
                        assertNotNull(layout.getName() + "." + slot.getName(), slot.get(binding));
                    }
                }
            }
            bound++;
        }
        // Pins the number of data-binding layouts, so adding or removing one means changing 26.
        assertEquals(26, bound);
    }

    @Test
    public void newsRowShowsTitleTimeCategoryAndImage() {
        Activity activity = Robolectric.buildActivity(CompatActivity.class).setup().get();
        // Fetches details for id 102 through the real service. The expected title and category
        // below are that item's texts.
        NewsItem item = ApiRepository.fetch(ApiRepository.service().details("102")).getNews();
        NewsItemBaseBinding row = (NewsItemBaseBinding) DataBindingUtil.c(LayoutInflater.from(activity), R.layout.news_row,
                new FrameLayout(activity));
        row.setItem(item);
        // The image arrives later than the texts, so the test waits until the drawable is a
        // BitmapDrawable, within the 10000 limit.
        assertTrue(AppRule.until(() -> row.imageView.getDrawable() instanceof BitmapDrawable, 10000));
        assertEquals("বন্যা পরিস্থিতির উন্নতি, ঘরে ফিরছে মানুষ", row.titleText.getText().toString());
        assertEquals(item.getTimeAgo(), row.timeText.getText().toString());
        assertEquals("জাতীয়", row.categoryText.getText().toString());
        // A width of 480 checks the decoded bitmap's size, not just that some bitmap was set.
        assertEquals(480, ((BitmapDrawable) row.imageView.getDrawable()).getBitmap().getWidth());
    }
}
