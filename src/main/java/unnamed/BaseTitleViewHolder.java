/*
 * Abstract row holder for ItemClassProvider items; it passes the inflater and the provider on to
 * RowHolder.
 */
package unnamed;

import android.view.LayoutInflater;

public abstract class BaseTitleViewHolder extends RowHolder<ItemClassProvider> {

    public BaseTitleViewHolder(LayoutInflater inflater, ItemClassProvider itemClassProvider) {
        super(inflater, itemClassProvider);
    }
}
