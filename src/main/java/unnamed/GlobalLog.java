package unnamed;

/** The process-wide log, set up once by Logger.init. */
public final class GlobalLog {
    public static boolean initialized;
    public static LogSettings configuration;
    public static LogSink printer;
    public static LogEmitter logger;

    private GlobalLog() {
    }
}
