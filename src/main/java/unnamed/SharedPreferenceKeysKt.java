/*
 * Turns a preference key into its storage string: a StorageKey uses its name alone, and a Dynamic
 * key appends its value.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class SharedPreferenceKeysKt
{
	public static final String buildStringKey (SharedPreferenceKey key)
	{
		if (!(key instanceof StorageKey))
		{
			if (key instanceof Dynamic)
			{
				// No separator is inserted, so name "count" and value "42" give "count42".
				return new StringBuilder().append(key.name).append(((Dynamic) key).value).toString();
			}

			// Any key that is neither a StorageKey nor a Dynamic ends here with an exception.
			throw new NoWhenBranchMatchedException();
		}

		return key.name;
	}

}
