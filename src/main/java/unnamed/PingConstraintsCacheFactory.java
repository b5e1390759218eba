/*
 * Dagger factory with one shared instance; each get builds a new, empty PingConstraintsCache, so
 * caches are shared only through whoever holds the result.
 */
package unnamed;

import dagger.internal.Factory;

public final class PingConstraintsCacheFactory implements Factory<PingConstraintsCache>
{
	private static final PingConstraintsCacheFactory INSTANCE = new PingConstraintsCacheFactory();

	public static PingConstraintsCacheFactory getInstance()
	{
		return PingConstraintsCacheFactory.INSTANCE;
	}

	@Override
	public final PingConstraintsCache get()
	{
		return new PingConstraintsCache();
	}
}
