/*
 * Exposes a start/stop session and an elapsed-time value backed entirely by key-value storage, so
 * this object holds no state of its own beyond the storage reference.
 */
package unnamed;

public final class PrefsBackedSettings implements PowerTrackingSession
{
	private final KeyValueStorage preferences;
	@Override
	public final boolean isRunning ()
	{
		return this.preferences.getBoolean(PreferenceKeys.appRatingNotificationPending, false);
	}

	@Override
	public final void start ()
	{
		this.preferences.putBoolean(PreferenceKeys.appRatingNotificationPending, true);
	}

	@Override
	public final void stop ()
	{
		// Removing the key rather than writing false makes isRunning fall back to its false
		// default, so a stopped session reads the same as one never started.
		this.preferences.remove2(PreferenceKeys.appRatingNotificationPending);
	}

	@Override
	public final long getElapsedTime ()
	{
		// Returns 0 until setElapsedTime has stored a value.
		return this.preferences.getLong(PreferenceKeys.lastAppRatingTimestamp, 0L);
	}

	@Override
	public final void setElapsedTime (long value)
	{
		this.preferences.putLong2(PreferenceKeys.lastAppRatingTimestamp, value);
	}

	public PrefsBackedSettings (KeyValueStorage preferences)
	{
		this.preferences = preferences;
	}
}
