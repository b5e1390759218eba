/*
 * ListView that can hold one OnLayoutListener, an interface with no methods; layout passes go
 * straight to ListView's own onLayout.
 */
package com.elrefen.messenger.ui.component.view.listview;

import android.widget.ListView;

/**
 * ListView that holds an {@link OnLayoutListener}.
 */
public final class MenuListView extends ListView {

    public interface OnLayoutListener {

    }

    private OnLayoutListener layoutListener;

    public final void setOnLayoutListener(final OnLayoutListener onLayoutListener) {
        // Each call replaces the previous listener.
        this.layoutListener = onLayoutListener;
    }

    @Override
    protected final void onLayout (final boolean changed, final int l, final int t, final int r,
            final int b) {
        super.onLayout(changed, l, t, r, b);
    }

    protected MenuListView() {
        super(null);
    }
}
