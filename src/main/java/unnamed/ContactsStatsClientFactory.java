package unnamed;

import dagger.internal.DoubleCheck;

public final class ContactsStatsClientFactory implements mdq<ContactsStatsClient> {
    private final mlg<StatisticsApi> statsTrackerProvider;
    private final mlg<IsFirstSyncUseCase> isFirstSyncProvider;

    private ContactsStatsClientFactory(mlg<StatisticsApi> statsTrackerProvider, mlg<IsFirstSyncUseCase> isFirstSyncProvider) {
        this.statsTrackerProvider = statsTrackerProvider;
        this.isFirstSyncProvider = isFirstSyncProvider;
    }

    public static ContactsStatsClientFactory create(mlg<StatisticsApi> statsTrackerProvider, mlg<IsFirstSyncUseCase> isFirstSyncProvider) {
        return new ContactsStatsClientFactory(statsTrackerProvider, isFirstSyncProvider);
    }

    @Override
    public final ContactsStatsClient get() {
        // The stats API is obtained now. The IsFirstSyncUseCase provider is handed over wrapped,
        // not resolved here.
        return new ContactsStatsClient(statsTrackerProvider.get(), DoubleCheck.lazy(isFirstSyncProvider)::get);
    }
}
