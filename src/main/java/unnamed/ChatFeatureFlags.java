package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Chat features that the realtime configuration switches on; each starts off. */
public final class ChatFeatureFlags {
    public static final AtomicBoolean messageDeletionEnabled = new AtomicBoolean(false);

    private ChatFeatureFlags() {
    }
}
