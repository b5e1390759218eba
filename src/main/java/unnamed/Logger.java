package unnamed;

/**
 * A replaceable log target: LogFacade forwards every call to one, NoOpLogger discards them.
 */
public interface Logger {
	void d(String tag, String message);

	void i(String tag, String message);

	void i(String tag, String message, Throwable throwable);

	void e(String tag, String message);

	void e(String tag, String message, Throwable throwable);

	void w(String tag, String message);

	void w(String tag, String message, Throwable throwable);

	void logTiming(String tag, String message, long duration);

	String getTag();

	String getTagPrefix();
}
