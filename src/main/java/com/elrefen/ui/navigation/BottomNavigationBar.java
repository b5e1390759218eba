package com.elrefen.ui.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import unnamed.MenuAction;

/**
 * The main screen's row of tabs. Its owner fills itemsContainer with BottomNavigationBarItems and
 * marks the one it shows selected; the bar tells its listener when a tab is selected or tapped again.
 */
public class BottomNavigationBar extends FrameLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);

        void onItemReselected(int position);
    }

    private final LinearLayout itemsContainer;
    private int selectedIndex = -1;
    private OnItemSelectedListener listener;

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsContainer = new LinearLayout(context);
        itemsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(itemsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewGroup getItemsContainer() {
        return itemsContainer;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** The tab at position, or null when there is none (position -1 included). */
    public BottomNavigationBarItem getItem(int position) {
        if (position < 0 || position >= itemsContainer.getChildCount()) {
            return null;
        }
        return (BottomNavigationBarItem) itemsContainer.getChildAt(position);
    }

    /** Marks the tab selected without telling the listener. */
    public void setAsSelected(int position) {
        for (int i = 0; i < itemsContainer.getChildCount(); i++) {
            itemsContainer.getChildAt(i).setSelected(i == position);
        }
        selectedIndex = getItem(position) == null ? -1 : position;
    }

    /**
     * Tells the listener of the tab: reselected when it already was the selected one. A listener
     * marks the tab whose section it shows (setAsSelected); a tab that opens a screen of its own
     * leaves the shown section selected. Without a listener the tab is marked here.
     */
    public void selectItem(int position) {
        if (getItem(position) == null) {
            return;
        }
        if (position == selectedIndex) {
            if (listener != null) {
                listener.onItemReselected(position);
            }
            return;
        }
        if (listener != null) {
            listener.onItemSelected(position);
        } else {
            setAsSelected(position);
        }
    }

    /**
     * A tap on the action's tab. selectedId, the tab selected when the bar was built, goes unused:
     * selectItem tells a reselection by the current selection.
     */
    public void onItemClicked(MenuAction action, Integer selectedId) {
        selectItem(itemsContainer.indexOfChild(itemsContainer.findViewById(action.id)));
    }

    public void setBadgeVisible(int position, boolean visible) {
        BottomNavigationBarItem item = getItem(position);
        if (item != null) {
            item.getBadgeView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
