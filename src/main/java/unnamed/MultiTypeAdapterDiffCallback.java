/*
 * DiffUtil callback that compares the adapter's current items with a new list of view models. Both
 * identity and content checks rest on equals, and the content check also fails when the new item
 * is dirty.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class MultiTypeAdapterDiffCallback extends DiffUtil.Callback {
    final MultiTypeAdapter adapter;
    final List newItems;

    public MultiTypeAdapterDiffCallback(MultiTypeAdapter multiTypeAdapter, List<BaseViewModel> list) {
      this.adapter = multiTypeAdapter;
      this.newItems = list;
    }

    @Override
    public final int getOldListSize() {
      return this.adapter.getItemCount();
    }

    @Override
    public final int getNewListSize() {
      return this.newItems.size();
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
      BaseViewModel baseViewModel = (BaseViewModel) this.adapter.getItem(i);
      return baseViewModel.equals((BaseViewModel) this.newItems.get(i2));
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
      BaseViewModel baseViewModel = (BaseViewModel) this.adapter.getItem(i);
      BaseViewModel baseViewModel2 = (BaseViewModel) this.newItems.get(i2);
      // Equal items still count as changed while the new one is dirty, so DiffUtil reports a
      // change and the row gets rebound; for example, equal and dirty gives false.
      return baseViewModel.equals(baseViewModel2) && !baseViewModel2.isDirty();
    }
  }
