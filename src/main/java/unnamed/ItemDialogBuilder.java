/*
 * Holds the data for a list dialog: a title, display labels, a negative button listener and an
 * ordered list of items. ItemClickListener maps a click index straight onto items, so labels must
 * be listed in the order items were added.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the title and a list of clickable items of a dialog.
 */
public final class ItemDialogBuilder {

    public DialogInterface.OnClickListener negativeListener;
    public CharSequence[] itemLabels;
    public String title;

    /**
     * Insertion order is the click index order; duplicates are kept.
     */
    public final List<DialogItem> items = new ArrayList<>();
    public final Context context;

    public ItemDialogBuilder(Context context) {
        this.context = context;
    }

    public final ItemDialogBuilder addItem(int textResId, DialogItemListener dialogItemListener) {
        this.items.add(new DialogItem(textResId, dialogItemListener));
        return this;
    }

    public static final class DialogItem {
        public int textResId;
        /**
         * Package-private so ItemClickListener can invoke it directly when the item is clicked.
         */
        DialogItemListener listener;

        DialogItem(int textResId, DialogItemListener listener) {
            this.textResId = textResId;
            this.listener = listener;
        }


    }

    public interface DialogItemListener {
        void onClick();
    }
}
