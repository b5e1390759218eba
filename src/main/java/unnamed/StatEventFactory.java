/*
 * Adapts a Provider of stat events to the PowerTrackerEventFactory contract, so each build call
 * returns whatever the provider yields.
 */
package unnamed;

import javax.inject.Provider;

public final class StatEventFactory<T extends PowerTrackerStatEvent> implements PowerTrackerEventFactory {
    private Provider<T> statEvent;

    public StatEventFactory(Provider<T> statEvent) {
        super();
        this.statEvent = statEvent;
    }

    @Override
    public T build() {
        T event = this.statEvent.get();
        return event;
    }
}
