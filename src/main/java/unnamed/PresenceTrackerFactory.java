/*
 * Dagger factory that holds providers for the cache, the time source and the deferred factory, and
 * builds a new PresenceTracker on each get() call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenceTrackerFactory
	implements Factory<PresenceTracker>
{

	private final Provider<PresenceCache> cacheProvider;
	private final Provider<DeferredFactory> deferredFactoryProvider;
	private final Provider<TimeProvider> timeProviderSource;

	/**
	 * Arguments go in the same order the PresenceTracker constructor takes them: cache, time
	 * source, deferred factory.
	 */
	private PresenceTrackerFactory(Provider<PresenceCache> cacheProvider, Provider<TimeProvider> timeProviderSource, Provider<DeferredFactory> deferredFactoryProvider)
	{
		this.cacheProvider = cacheProvider;
		this.timeProviderSource = timeProviderSource;
		this.deferredFactoryProvider = deferredFactoryProvider;
	}

	public static PresenceTrackerFactory create(Provider<PresenceCache> cacheProvider, Provider<TimeProvider> timeProviderSource, Provider<DeferredFactory> deferredFactoryProvider)
	{
		return new PresenceTrackerFactory(cacheProvider, timeProviderSource, deferredFactoryProvider);
	}

	@Override
	public final PresenceTracker get()
	{
		// The providers are queried on every call, so trackers share a cache only if cacheProvider
		// returns the same instance. A provider backed by PresenceCacheFactory would give each
		// tracker its own cache.
		return new PresenceTracker(cacheProvider.get(), timeProviderSource.get(), deferredFactoryProvider.get());
	}
}
