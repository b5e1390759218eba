/*
 * A Logger that discards every message and timing and returns null for both tag queries; LogFacade
 * uses it until setLogger installs another logger, so logging does nothing until then.
 */
package unnamed;

public final class NoOpLogger implements Logger 
{
	@Override
	public final String getTagPrefix() 
	{
		// Returns null rather than an empty string, so code that uses the tag prefix receives
		// null.
		return null;
	}
	
	@Override
	public final void logTiming(String paramString1, String paramString2, long paramLong) {}
	
	@Override
	public final void d(String paramString1, String paramString2) {}
	
	@Override
	public final void e(String paramString1, String paramString2) {}
	
	@Override
	public final void e(String paramString1, String paramString2, Throwable paramThrowable) {}
	
	@Override
	public final void i(String paramString1, String paramString2) {}
	
	@Override
	public final void i(String paramString1, String paramString2, Throwable paramThrowable) {}
	
	@Override
	public final void w(String paramString1, String paramString2) {}
	
	@Override
	public final void w(String paramString1, String paramString2, Throwable paramThrowable) {}
	
	@Override
	public final String getTag() 
	{
		return null;
	}

}
