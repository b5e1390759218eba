/*
 * Dagger factory kept as one shared instance created at class load, while each get still returns a
 * new, unshared ResettableFlag.
 */
package unnamed;

import dagger.internal.Factory;

public final class ResettableFlagFactory implements Factory<ResettableFlag>
{
	private static final ResettableFlagFactory instance;
	@Override
	public final ResettableFlag get ()
	{
		return new ResettableFlag();
	}

	public static ResettableFlagFactory getInstance ()
	{
		return instance;
	}

	static
	{
		instance = new ResettableFlagFactory();
	}
}
