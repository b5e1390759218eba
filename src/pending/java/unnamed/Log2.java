package unnamed;

import com.elrefen.commons.log.Logger;

/**
 * Static facade that forwards every call to a single replaceable Logger.
 */
public final class Log2 {
	
	/**
	 * Starts as NoOpLogger, so anything logged before setLogger is called is dropped.
	 */
	private static Logger logger = new NoOpLogger();

	/**
	 * Replaces the logger for all callers. Null is not checked, so passing null makes every later
	 * call throw NullPointerException.
	 */
	public static void setLogger(Logger paramLogger)
	{
		logger = paramLogger;
	}

	public static void d(String paramString1, String paramString2)
	{
		logger.d(paramString1, paramString2);
	}

	public static void i(String paramString1, String paramString2)
	{
		logger.i(paramString1, paramString2);
	}

	public static void i(String paramString1, String paramString2, Throwable paramThrowable)
	{
		logger.i(paramString1, paramString2, paramThrowable);
	}

	public static void e(String paramString1, String paramString2)
	{
		logger.e(paramString1, paramString2);
	}

	public static void e(String paramString1, String paramString2, Throwable paramThrowable)
	{
		logger.e(paramString1, paramString2, paramThrowable);
	}

	public static void w(String paramString1, String paramString2)
	{
		logger.w(paramString1, paramString2);
	}

	public static void w(String paramString1, String paramString2, Throwable paramThrowable)
	{
		logger.w(paramString1, paramString2, paramThrowable);
	}

	public static void logTiming(String paramString1, String paramString2, long paramLong)
	{
		logger.logTiming(paramString1, paramString2, paramLong);
	}

	public static String getTag()
	{
		return logger.getTag();
	}

	public static String getTagPrefix()
	{
		return logger.getTagPrefix();
	}
}
