// Stand-in for hood's debug page view (at.favre.lib.hood.view.HoodDebugPageView; hood is a debug-page
// library, a copy partly in the tree, not served by any registry): a plain stand-in that keeps the
// pages it is given and, on each refresh, draws the first page's entries top to bottom through their
// binders.
package at.favre.lib.hood.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import at.favre.lib.hood.interfaces.Pages;

import unnamed.ListItem;
import unnamed.ViewBinder;

public class HoodDebugPageView extends ScrollView {
    private Pages pages;
    private final LinearLayout entries;

    public HoodDebugPageView(Context context) {
        this(context, null);
    }

    public HoodDebugPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        entries = new LinearLayout(context);
        entries.setOrientation(LinearLayout.VERTICAL);
        addView(entries);
    }

    public void setPageData(Pages pages) {
        this.pages = pages;
        refresh();
    }

    public Pages getPages() {
        return pages;
    }

    public void refresh() {
        entries.removeAllViews();
        if (pages != null && pages.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (ListItem<?> item : pages.getFirstPage().getItems()) {
                entries.addView(draw(item, inflater));
            }
        }
        requestLayout();
        invalidate();
    }

    private <V> View draw(ListItem<V> item, LayoutInflater inflater) {
        ViewBinder<V> binder = item.getViewBinder();
        View view = binder.createView(entries, inflater);
        binder.bind(item.getValue(), view);
        return view;
    }
}
