/*
 * Base item that reports its own changes, never removals, to one listener fixed at construction.
 */
package unnamed;

public abstract class ObservableItem implements Observable {
    public final ItemListener listener;

    protected ObservableItem(ItemListener itemListener) {
        this.listener = itemListener;
    }

    public final void notifyListener() {
        this.listener.onItemChanged(this);
    }
}
