package unnamed;

import com.annimon.stream.function.Function;

/** The time from an event's start to the given end timestamp. */
final class ElapsedTimeFunction implements Function<Long, Long> {
    private final PowerTrackerEvent event;

    ElapsedTimeFunction(PowerTrackerEvent event) {
        this.event = event;
    }

    @Override
    public Long apply(Long endTimestamp) {
        return endTimestamp - event.startTimestamp;
    }
}
