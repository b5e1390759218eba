/*
 * Forwards a click on list position i to the listener of the item at index i in the builder's
 * items.
 */
package unnamed;

import android.content.DialogInterface;

public final class ItemClickListener implements DialogInterface.OnClickListener {

    final ItemDialogBuilder builder;

    public ItemClickListener(ItemDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The index must be within items, so the dialog's labels must be in the same order and
        // count as items.
        builder.items.get(i).listener.onClick();
    }
}
