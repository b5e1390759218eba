// Stand-in for hood's debug page view (at.favre.lib.hood.view.HoodDebugPageView; hood is a debug-page
// library, a copy partly in the tree, not served by any registry): a plain stand-in that keeps the
// pages it is given and lays itself out again on refresh; it draws no entries of its own.
package at.favre.lib.hood.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import at.favre.lib.hood.interfaces.Pages;

public class HoodDebugPageView extends FrameLayout {
    private Pages pages;

    public HoodDebugPageView(Context context) {
        super(context);
    }

    public HoodDebugPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageData(Pages pages) {
        this.pages = pages;
        refresh();
    }

    public Pages getPages() {
        return pages;
    }

    public void refresh() {
        requestLayout();
        invalidate();
    }
}
