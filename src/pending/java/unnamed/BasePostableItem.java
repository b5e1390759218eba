package unnamed;

import com.elrefen.commons.concurrent.BusPostableItem;

/**
 * A Base class for all postable items in the bus
 */
public abstract class BasePostableItem implements BusPostableItem {

    /**
     * @return the dispatcher declared by {@link BusPostableItem}
     */
    @Override
    public final BusPostableItem.Dispatcher getDispatcher() {
        // Final, so every subclass posts through the interface's shared DISPATCHER.
        return DISPATCHER;
    }

    /**
     * By default the item can run with any affinity
     *
     * @return the Affinity for this item
     */
    @Override
    public final BusPostableItem.Affinity getAffinity() {
        // Final, so no subclass can request a narrower thread affinity.
        return BusPostableItem.Affinity.ANY;
    }
}
