/*
 * Base binding model with an observable title and an observable list of action items. The title
 * can be set from text or from a resource id, which is resolved through the injected resource
 * wrapper.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

public class ItemListViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableList<ActionItem> items = new ObservableArrayList<>();
    /**
     * Used only to resolve resource ids in setTitle(int).
     */
    private final ResourceWrapper resources;

    public ItemListViewModel(ResourceWrapper resources) {
        this.resources = resources;
    }

    public final void setTitle(int resourceId) {
        this.title.set(this.resources.getString(resourceId));
    }

    public final void setTitle(String title) {
        this.title.set(title);
    }

    public final void addItem(ActionItem actionItem) {
        // Appends to the observable list, so bound views receive the change.
        this.items.add(actionItem);
    }
}
