package unnamed;

/** Logs through the global settings and sink. */
public final class LogEmitter {
    public final LogSettings settings;
    public final LogSink sink;

    public LogEmitter(LogSettings settings, LogSink sink) {
        this.settings = settings;
        this.sink = sink;
    }
}
