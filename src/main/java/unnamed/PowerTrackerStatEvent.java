package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A tracked statistics event: the tracker hands it the elapsed time (timestamp) and the flags
 * (parameters), and track() reports them.
 */
public abstract class PowerTrackerStatEvent implements ConversationEvent {
    protected long timestamp;
    protected Map<String, Object> parameters = new HashMap<>();

    @Override
    public void setDuration(long duration) {
        this.timestamp = duration;
    }

    @Override
    public void setFlags(Map<String, Object> flags) {
        this.parameters = flags;
    }

    public abstract void track();
}
