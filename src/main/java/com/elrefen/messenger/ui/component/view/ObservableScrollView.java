/*
 * ScrollView that can hold one ScrollViewListener, an interface with no methods, set through
 * setScrollViewListener; scroll changes go straight to ScrollView's own handling.
 */
package com.elrefen.messenger.ui.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that holds a {@link ScrollViewListener}.
 */
public final class ObservableScrollView extends ScrollView {

    public interface ScrollViewListener {

    }

    private ScrollViewListener listener;

    public final void setScrollViewListener(final ScrollViewListener listener) {
        // Each call replaces the previous listener, and null is accepted.
        this.listener = listener;
    }

    @Override
    protected final void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Two-argument constructor used when the view is inflated from layout XML.
     */
    public ObservableScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
