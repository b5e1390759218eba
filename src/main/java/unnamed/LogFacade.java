/*
 * Routes every static logging call to one shared Logger held in a static field. That field starts
 * as a NoOpLogger, which discards messages until setLogger installs another logger. The long names
 * debug, info, error and warn forward to the short d, i, e and w methods, which forward to the
 * current logger, so both spellings behave alike.
 */
package unnamed;

public final class LogFacade {
	
	/**
	 * Every method reads this field at call time, so replacing it changes where all later calls
	 * from any class go.
	 */
	private static Logger logger = new NoOpLogger();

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

	/**
	 * With the default NoOpLogger, this method and getTagPrefix return null, so callers must cope
	 * with a null tag.
	 */
	public static String getTag()
	{
		return logger.getTag();
	}

	public static String getTagPrefix()
	{
		return logger.getTagPrefix();
	}

	public static void debug(String paramString1, String paramString2)
	{
		d(paramString1, paramString2);
	}

	public static void info(String paramString1, String paramString2)
	{
		i(paramString1, paramString2);
	}

	public static void info(String paramString1, String paramString2, Throwable paramThrowable)
	{
		i(paramString1, paramString2, paramThrowable);
	}

	public static void error(String paramString1, String paramString2)
	{
		e(paramString1, paramString2);
	}

	public static void error(String paramString1, String paramString2, Throwable paramThrowable)
	{
		e(paramString1, paramString2, paramThrowable);
	}

	public static void warn(String paramString1, String paramString2)
	{
		w(paramString1, paramString2);
	}

	public static void warn(String paramString1, String paramString2, Throwable paramThrowable)
	{
		w(paramString1, paramString2, paramThrowable);
	}
}
