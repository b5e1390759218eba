package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.pedrogomez.renderers.AdapteeCollection;

import java.util.List;

/**
 * Compares the cache viewer's shown items with a new list: the same conversation id is the same
 * item, and equal texts are the same contents.
 */
public final class CacheItemDiffCallback extends DiffUtil.Callback {
    private final AdapteeCollection<CacheItemViewModel> oldItems;
    private final List<CacheItemViewModel> newItems;

    public CacheItemDiffCallback(AdapteeCollection<CacheItemViewModel> oldItems, List<CacheItemViewModel> newItems) {
        this.oldItems = oldItems;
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
        return oldItems.get(oldItemPosition).id.equals(newItems.get(newItemPosition).id);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
