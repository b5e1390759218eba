package unnamed;

import java.util.Map;

/** An event a PowerTracker builds when a tracking key is sent: it takes the elapsed time and the flags set on the way. */
public interface ClientEvent {
    void setDuration(long duration);

    void setFlags(Map<String, Object> flags);
}
