/*
 * Dagger factory for ContactsStatsClient. Each get resolves a StatisticsApi and wraps the
 * IsFirstSyncUseCase provider in a Lazy.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ContactsStatsClientFactory implements Factory<ContactsStatsClient> {
    private final Provider<StatisticsApi> statsTrackerProvider;
    private final Provider<IsFirstSyncUseCase> isFirstSyncProvider;

    private ContactsStatsClientFactory(Provider<StatisticsApi> statsTrackerProvider, Provider<IsFirstSyncUseCase> isFirstSyncProvider) {
        this.statsTrackerProvider = statsTrackerProvider;
        this.isFirstSyncProvider = isFirstSyncProvider;
    }

    public static ContactsStatsClientFactory create(Provider<StatisticsApi> statsTrackerProvider, Provider<IsFirstSyncUseCase> isFirstSyncProvider) {
        return new ContactsStatsClientFactory(statsTrackerProvider, isFirstSyncProvider);
    }

    @Override
    public final ContactsStatsClient get() {
        // DoubleCheck.lazy memoizes, so each client creates the use case at most once, on first
        // use. The method reference passes its get as the Lazy the constructor takes.
        return new ContactsStatsClient(statsTrackerProvider.get(), DoubleCheck.lazy(isFirstSyncProvider)::get);
    }
}
