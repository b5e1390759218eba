/*
 * Collects icon, text and click listener triples in insertion order and turns them into a
 * MenuBottomSheet whose options are that list. addItem only appends, so duplicates are kept and
 * the order of calls is the order handed to build().
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class BottomSheetBuilder {

    private final Context context;
    /**
     * Starts empty; build() passes this same list object to setOptions.
     */
    private List<SheetItem> items;

    public BottomSheetBuilder(Context context) {
        super();
        this.items = new ArrayList<>();
        this.context = context;
    }

    public final BottomSheetBuilder addItem(int iconResId, int textResId, SheetItemListener clickListener) {
        this.items.add(new SheetItem(iconResId, textResId, clickListener));
        return this;
    }

    public final MenuBottomSheet build() {
        return new MenuBottomSheet(this.context).setOptions(items);
    }

    public interface SheetItemListener {

        void onClick();
    }

    /**
     * Immutable record of one sheet row: icon and text resource ids plus the listener invoked on
     * click.
     */
    static final class SheetItem {

        public final int iconResId;
        public final int textResId;
        public final  SheetItemListener listener;

        SheetItem(int iconResId, int textResId, SheetItemListener listener) {
            super();
            this.iconResId = iconResId;
            this.textResId = textResId;
            this.listener = listener;
        }
    }
}
