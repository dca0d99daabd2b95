// Stand-in for androidx ViewPager.OnPageChangeListener (onPageScrolled without the pixel offset).
package pager;

public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float offset);

    void onPageSelected(int position);
}
