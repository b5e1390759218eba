/*
 * A Dynamic preference key whose storage string is its name with the value appended.
 */
package unnamed;

public final class MultiAccountSharedPreferenceKey extends Dynamic
{
	public MultiAccountSharedPreferenceKey (String keyName, String value)
	{
		super(keyName, value);
	}

}
