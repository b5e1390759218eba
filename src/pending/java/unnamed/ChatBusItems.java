/*
 * Holds ChatBusItem, a bus-postable item that carries an event key, asks for THREAD affinity and
 * names DEFAULT_TARGET as its target.
 */
package unnamed;

import com.elrefen.commons.concurrent.BusPostableItem;

public interface ChatBusItems {

    public static final class ChatBusItem implements BusPostableItem {
        private final String eventKey;

        public ChatBusItem(String eventKey) {
            this.eventKey = eventKey;
        }

        @Override // com.elrefen.commons.concurrent.BusPostableItem
        public final BusPostableItem.Affinity getAffinity() {
            // Returns the same affinity for every item, whatever its key.
            return BusPostableItem.Affinity.THREAD;
        }

        @Override // com.elrefen.commons.concurrent.BusPostableItem
        public final BusPostableItem.Target getTarget() {
            return DEFAULT_TARGET;
        }
    }
}
