package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hands the assistant's real-time notification events on to its listeners: a "clear" action asks
 * them to clear the notifications, any other event tells them to load them again.
 */
public final class AssistantNotificationHandler {
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();

    public final void register(Listener listener) {
        listeners.add(listener);
    }

    public final void unregister(Listener listener) {
        listeners.remove(listener);
    }

    private Listener slotListener;

    /** The main screen's listener: it replaces the one set before, and null only removes that one. */
    public final void setListener(Listener listener) {
        if (slotListener != null) {
            unregister(slotListener);
        }
        slotListener = listener;
        if (listener != null) {
            register(listener);
        }
    }

    public final void handle(String event, String action) {
        for (Listener listener : listeners) {
            if ("clear".equalsIgnoreCase(action)) {
                listener.onClearRequested();
            } else {
                listener.onConnected();
            }
        }
    }

    public interface Listener {
        default void onConnected() {
        }

        default void onClearRequested() {
        }
    }
}
