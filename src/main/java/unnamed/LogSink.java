package unnamed;

/** Where the app's log lines go: a file, or a set of sinks. */
public interface LogSink {
    void write(int level, String tag, String message);
}
