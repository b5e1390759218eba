/*
 * Dagger factory for TimestampUpdater, built only through create() because the constructor is
 * private. Each get() resolves the PerformanceStatisticsClient provider and returns a new updater.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimestampUpdaterFactory implements Factory<TimestampUpdater> {
	private final Provider<PerformanceStatisticsClient> timestampStoreProvider;

	private TimestampUpdaterFactory(Provider<PerformanceStatisticsClient> timestampStoreProvider) {
		this.timestampStoreProvider = timestampStoreProvider;
	}

	public static TimestampUpdaterFactory create(Provider<PerformanceStatisticsClient> timestampStoreProvider) {
		return new TimestampUpdaterFactory(timestampStoreProvider);
	}

	@Override
	public final TimestampUpdater get() {
		return new TimestampUpdater(timestampStoreProvider.get());
	}
}
