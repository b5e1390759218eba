package unnamed;

/**
 * Only the factory is shared. Each get() builds a new, independent cache.
 */
public final class PresenceCacheFactory
	implements mdq<PresenceCache>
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
