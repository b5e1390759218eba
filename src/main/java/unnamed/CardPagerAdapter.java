/*
 * Pager adapter that serves a fixed list of views built in advance, one page per list element.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public final class CardPagerAdapter extends PagerAdapter {
    private final List<View> views;

    public CardPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public final int getCount() {
        return this.views.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the view itself as the page key, so a page matches only its own
        // view.
        return view.equals(obj);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = this.views.get(position);
        // The same view object is reused each time its page is shown, so destroyItem must have
        // removed it first; Android throws if a view that still has a parent is added.
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
