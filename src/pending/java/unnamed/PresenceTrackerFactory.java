package unnamed;

/**
 * Builds a new PresenceTracker on every get(). Each dependency is fetched from its provider at
 * that moment, and the private constructor leaves create as the entry point.
 */
public final class PresenceTrackerFactory
	implements ObjectFactory<PresenceTracker>
{

	private final ObjectProvider<PresenceCache> cacheProvider;
	private final ObjectProvider<DeferredFactory> deferredFactoryProvider;
	private final ObjectProvider<TimeProvider> timeProviderSource;

	private PresenceTrackerFactory(ObjectProvider<PresenceCache> cacheProvider, ObjectProvider<TimeProvider> timeProviderSource, ObjectProvider<DeferredFactory> deferredFactoryProvider)
	{
		this.cacheProvider = cacheProvider;
		this.timeProviderSource = timeProviderSource;
		this.deferredFactoryProvider = deferredFactoryProvider;
	}

	public static PresenceTrackerFactory create(ObjectProvider<PresenceCache> cacheProvider, ObjectProvider<TimeProvider> timeProviderSource, ObjectProvider<DeferredFactory> deferredFactoryProvider)
	{
		return new PresenceTrackerFactory(cacheProvider, timeProviderSource, deferredFactoryProvider);
	}

	@Override
	public final PresenceTracker get()
	{
		// The argument order must match PresenceTracker's constructor: cache, time provider,
		// deferred factory.
		return new PresenceTracker(cacheProvider.get(), timeProviderSource.get(), deferredFactoryProvider.get());
	}
}
