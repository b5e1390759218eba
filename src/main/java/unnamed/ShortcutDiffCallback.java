package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares the adapter's shortcuts with the new ones: the same item is the same shortcut id.
 */
public final class ShortcutDiffCallback extends DiffUtil.Callback {
    private final ShortcutViewModelAdapter adapter;
    private final List<ShortcutViewModel> items;

    public ShortcutDiffCallback(ShortcutViewModelAdapter adapter, List<ShortcutViewModel> items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public int getOldListSize() {
        return adapter.items.size();
    }

    @Override
    public int getNewListSize() {
        return items.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return adapter.items.get(oldItemPosition).shortcut.getId() == items.get(newItemPosition).shortcut.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return adapter.items.get(oldItemPosition).shortcut.equals(items.get(newItemPosition).shortcut);
    }
}
