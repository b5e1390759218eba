/*
 * Turns every ObservableList change notification, whether whole-list or ranged, into one call of
 * the given action with the changed list.
 */
package unnamed;

import androidx.databinding.ObservableList;

public final class ObservableListCallback<T extends ObservableList> extends ObservableList.OnListChangedCallback<T> {

    private final ValueAction<T> callback;

    public ObservableListCallback(ValueAction<T> valueAction) {
        this.callback = valueAction;
    }

    @Override
    public final void onChanged(T t) {
        this.callback.execute(t);
    }

    @Override
    public final void onItemRangeChanged(T t, int i, int i1) {
        // Range arguments are dropped, so the action must read the whole list again; inserting 3
        // items at 5 just passes the list.
        this.onChanged(t);
    }

    @Override
    public final void onItemRangeInserted(T t, int i, int i1) {
        this.onChanged(t);
    }

    @Override
    public final void onItemRangeMoved(T t, int i, int i1, int i2) {
        this.onChanged(t);
    }

    @Override
    public final void onItemRangeRemoved(T t, int i, int i1) {
        this.onChanged(t);
    }
}
