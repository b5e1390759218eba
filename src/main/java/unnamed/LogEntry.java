package unnamed;

/**
 * Buffered log entry.
 */
public final class LogEntry {

	/**
	 * Fields are package-visible and final; LogWriter reads them directly when it writes a batch.
	 */
	final int level;
	final String tag;
	final String message;

	/**
	 * @param level
	 *            Level of the log entry (Log.DEBUG, Log.ERROR,...).
	 * @param tag
	 *            Tag added to the log entry.
	 * @param message
	 *            The message that will be added to the entry.
	 */
	public LogEntry(final int level, final String tag, final String message) {
		this.level = level;
		this.tag = tag;
		this.message = message;
	}
}
