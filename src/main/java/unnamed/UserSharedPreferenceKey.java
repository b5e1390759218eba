/*
 * A Dynamic preference key whose storage string is its name with the value appended.
 */
package unnamed;

public final class UserSharedPreferenceKey extends Dynamic
{
	public UserSharedPreferenceKey (String keyName, String value)
	{
		super(keyName, value);
	}

}
