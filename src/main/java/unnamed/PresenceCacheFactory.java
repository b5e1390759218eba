/*
 * Dagger factory kept as one shared instance; each get() call returns a new, empty PresenceCache.
 */
package unnamed;

import dagger.internal.Factory;

public final class PresenceCacheFactory
	implements Factory<PresenceCache>
{

	private static final PresenceCacheFactory _instance;

	public PresenceCacheFactory()
	{
	}

	public static PresenceCacheFactory getInstance()
	{
		return _instance;
	}

	@Override
	public final PresenceCache get()
	{
		return new PresenceCache();
	}

	static 
	{
		_instance = new PresenceCacheFactory();
	}
}
