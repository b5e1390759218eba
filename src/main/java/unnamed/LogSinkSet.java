package unnamed;

/** Hands each log line to every sink of the set. */
public final class LogSinkSet implements LogSink {
    private final LogSink[] sinks;

    public LogSinkSet(LogSink[] sinks) {
        this.sinks = sinks;
    }

    @Override
    public void write(int level, String tag, String message) {
        for (LogSink sink : sinks) {
            sink.write(level, tag, message);
        }
    }
}
