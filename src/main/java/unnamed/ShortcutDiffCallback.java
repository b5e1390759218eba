package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** The comms bar's shortcuts before (the adapter's) and after (the new items): the same shortcut is the same row. */
public final class ShortcutDiffCallback extends DiffUtil.Callback {
    private final List<ShortcutViewModel> oldItems;
    private final List<ShortcutViewModel> newItems;

    public ShortcutDiffCallback(ShortcutViewModelAdapter adapter, List<ShortcutViewModel> newItems) {
        this.oldItems = adapter.items;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).shortcut.equals(newItems.get(newItemPosition).shortcut);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
