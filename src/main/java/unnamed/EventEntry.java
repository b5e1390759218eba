package unnamed;

import java.util.Set;

/** A scenario of an EventFactory: the event key, the exact set of flag names, and the factory of its event. */
public class EventEntry<T> {
    public final String key;
    public final Set<String> flagKeys;
    public final PowerTrackerEventFactory<T> factory;

    public EventEntry(String key, Set<String> flagKeys, PowerTrackerEventFactory<T> factory) {
        this.key = key;
        this.flagKeys = flagKeys;
        this.factory = factory;
    }
}
