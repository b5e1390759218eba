/*
 * Reduces ViewPager page callbacks to one abstract onPageChanged, called on each page selection,
 * while scroll progress and scroll state events are ignored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public abstract class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.onPageChanged(position);
    }

    @Override
    public final void onPageScrollStateChanged(int value) {
    }

    public abstract void onPageChanged(int position);
}
