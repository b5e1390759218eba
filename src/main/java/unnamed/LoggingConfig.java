package unnamed;

/**
 * Whether the app's logging is on, as the session's defaults set it (isLoggingEnabled). Off
 * until a session says otherwise.
 */
public final class LoggingConfig {
    public boolean enabled;
}
