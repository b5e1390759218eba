package unnamed;

/**
 * The app's log as an object that can be handed in: the levels, a timed entry, and where the log
 * file lies (LoggerAdapter forwards it to the static Logger).
 */
public interface LoggerContract {
    void d(String tag, String message);

    void i(String tag, String message);

    void i(String tag, String message, Throwable cause);

    void e(String tag, String message);

    void e(String tag, String message, Throwable cause);

    void w(String tag, String message);

    void w(String tag, String message, Throwable cause);

    void logWithDuration(String tag, String message, long duration);

    String getLogDirectory();

    String getLogFileName();
}
