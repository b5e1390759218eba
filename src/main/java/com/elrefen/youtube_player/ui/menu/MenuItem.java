/*
 * Holds one menu entry's label, icon value and click listener as final fields set once in the
 * constructor. Equality and hashing use only the label and icon.
 */
package com.elrefen.youtube_player.ui.menu;

import android.view.View;

public class MenuItem {

    private final String text;
    private final int icon;
    private final View.OnClickListener onClickListener;

    public MenuItem(String text, int icon, View.OnClickListener onClickListener) {
        this.text = text;
        this.icon = icon;
        this.onClickListener = onClickListener;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MenuItem menuItem = (MenuItem) o;

        // The listener is left out, so two entries with the same text and icon are equal even if
        // their actions differ. Text must be non-null here and in hashCode.
        return icon == menuItem.icon && text.equals(menuItem.text);
    }

    @Override public int hashCode() {
        int result = text.hashCode();
        result = 31 * result + icon;
        return result;
    }
}
