package unnamed;

/**
 * Keeps in memory the logging settings that the last session response gave. Before any session,
 * it gives the defaults (logging off).
 */
public final class DeviceCache {
    private LoggingConfig value = new LoggingConfig();

    public final synchronized void setValue(LoggingConfig value) {
        this.value = value;
    }

    public final synchronized LoggingConfig loadLoggingConfig() {
        return value;
    }
}
