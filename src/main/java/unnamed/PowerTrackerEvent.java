package unnamed;

import com.annimon.stream.Optional;

import java.util.HashMap;

/** One running measurement of a PowerTracker: its key, start and end time, and the flags added to it. */
public final class PowerTrackerEvent {
    private final Clock timeProvider;
    public final String key;
    public final long startTimestamp;
    public Optional<Long> endTimestamp = Optional.empty();
    public final HashMap<String, Object> flags = new HashMap<>();

    public PowerTrackerEvent(Clock timeProvider, String key) {
        this.timeProvider = timeProvider;
        this.key = key;
        this.startTimestamp = timeProvider.currentMillis();
    }

    public void stop() {
        endTimestamp = Optional.of(timeProvider.currentMillis());
    }

    public void addFlag(String flag, Object value) {
        flags.put(flag, value);
    }
}
