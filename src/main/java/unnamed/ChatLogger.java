package unnamed;

/**
 * Whether the app is in the foreground (an activity of it is started); ActivityLifecycleTracker
 * keeps it up to date.
 */
public final class ChatLogger {
    public volatile boolean isAppInForeground;
}
