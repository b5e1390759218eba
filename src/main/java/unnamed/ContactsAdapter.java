/*
 * Renderer adapter for the phonebook list that also answers span questions through
 * ItemLayoutResolver. Items are held in a ListAdapteeCollection and drawn by the binders that
 * ItemBinderRouter picks for each item class. updateItems replaces the whole contents and sends
 * the change to the view as a DiffUtil result.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.pedrogomez.renderers.ListAdapteeCollection;

import androidx.databinding.ObservableList;

public final class ContactsAdapter extends ParentAwareRendererAdapter<PhonebookItem, PhonebookViewModel> implements ItemLayoutResolver {
    private final ResourceWrapper resources;

    public ContactsAdapter(ResourceWrapper resourceWrapper, ItemBinderRouter itemBinderRouter) {
        super(itemBinderRouter, new ListAdapteeCollection<>());
        this.resources = resourceWrapper;
    }

    @Override
    public final int getSpanSize(int i) {
        // Returns the same dimension resource for every position; the position argument is
        // ignored.
        return this.resources.getDimensionPixelSize(2131165782);
    }

    @Override
    public final int getEndSpanSize(int i) {
        return this.resources.getDimensionPixelSize(2131165782);
    }

    @Override
    public final boolean isFullSpan(int i) {
        // Every item but the last spans the full width. With one item, position 0 equals the count
        // minus 1, so that item is not full span.
        return !(i == getItemCount() - 1);
    }

    public final void updateItems(ObservableList<PhonebookItem> observableList) {
        // Old list is the adapter's current content, new list is the given one
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public final int getOldListSize() {
                return ContactsAdapter.this.getItemCount();
            }

            @Override
            public final int getNewListSize() {
                return observableList.size();
            }

            @Override
            public final boolean areItemsTheSame(int oldPosition, int newPosition) {
                // Two entries count as the same row when their ids match, even if their contents
                // differ.
                return ((PhonebookItem) observableList.get(newPosition)).getId() == ((PhonebookItem) ContactsAdapter.this.getItem(oldPosition)).getId();
            }

            @Override
            public final boolean areContentsTheSame(int oldPosition, int newPosition) {
                return ((PhonebookItem) observableList.get(newPosition)).equals(ContactsAdapter.this.getItem(oldPosition));
            }
        });
        // The diff is computed before clear, because its callbacks read the old items through
        // getItem. Clearing first would make the old list empty, and the dispatched updates would
        // be wrong.
        clear();
        addAll(observableList);
        calculateDiff.dispatchUpdatesTo(this);
    }
}
