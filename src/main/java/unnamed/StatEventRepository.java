package unnamed;

/**
 * The power tracker's repository of the events it built (PowerTracker.send): an event, given its time and flags,
 * reports itself (ConversationEvent.track: a PowerTrackerStatEvent to the analytics).
 */
public final class StatEventRepository implements EventRepository<ConversationEvent> {
    @Override
    public void store(ConversationEvent event) {
        event.track();
    }
}
