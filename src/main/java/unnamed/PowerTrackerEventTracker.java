/*
 * Fixes the PowerTracker event type to PowerTrackerStatEvent and passes its factory, repository
 * and time provider straight to the superclass.
 */
package unnamed;

public final class PowerTrackerEventTracker extends PowerTracker<PowerTrackerStatEvent> {
    public PowerTrackerEventTracker(EventFactory<PowerTrackerStatEvent> eventFactory, EventRepository<? super PowerTrackerStatEvent> eventRepository, TimeProvider timeProvider) {
        super(eventFactory, eventRepository, timeProvider);
    }
}
