// Stand-in for androidx PagerAdapter: the pages a ViewPager shows.
package paging;

import android.view.View;
import android.view.ViewGroup;

public abstract class BasePagerAdapter {
    public abstract int getCount();

    /** Creates page position, adds its view to container and returns its key object. */
    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    /**
     * Removes matching child views; androidx's default throws UnsupportedOperationException unless
     * overridden.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (isViewFromObject(container.getChildAt(i), object)) container.removeViewAt(i);
        }
    }

    /**
     * Abstract in androidx.
     */
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
