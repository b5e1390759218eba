/*
 * A Dynamic preference key whose storage string is its name with the value appended.
 */
package unnamed;

public final class TimeToLiveSharedPreferenceKey extends Dynamic
{
	public TimeToLiveSharedPreferenceKey (String keyName, String value)
	{
		super(keyName, value);
	}

}
