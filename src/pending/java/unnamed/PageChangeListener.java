package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Only bY reaches onPageChanged; the other two callbacks are deliberately empty.
 */
public abstract class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void c(int position, float offset) {
    }

    @Override
    public final void bY(int position) {
        this.onPageChanged(position);
    }

    @Override
    public final void bZ(int value) {
    }

    public abstract void onPageChanged(int position);
}
