package unnamed;

/**
 * Creates a new LocalSyncInteractor on each get(). The eight providers are forwarded in
 * constructor order.
 */
public final class LocalSyncInteractorFactory implements mdq<LocalSyncInteractor> {

  private final mlg<ContactsSearchDao> syncListenerProvider;

  private final mlg<AndroidNativeContactsRepository> contactRepositoryProvider;

  private final mlg<ContactsCache> phoneBookStoreProvider;

  private final mlg<ContactSignatures> signatureEncoderProvider;

  private final mlg<ContactMapper> contactMergerProvider;

  private final mlg<SyncContactsMonitor> syncStatePublisherProvider;

  private final mlg<ContactsStatsClient> duplicateReporterProvider;

  private final mlg<JobDispatcher> jobSchedulerProvider;

  private LocalSyncInteractorFactory(
      mlg<ContactsSearchDao> syncListenerProvider,
      mlg<AndroidNativeContactsRepository> contactRepositoryProvider,
      mlg<ContactsCache> phoneBookStoreProvider,
      mlg<ContactSignatures> signatureEncoderProvider,
      mlg<ContactMapper> contactMergerProvider,
      mlg<SyncContactsMonitor> syncStatePublisherProvider,
      mlg<ContactsStatsClient> duplicateReporterProvider,
      mlg<JobDispatcher> jobSchedulerProvider) {
    this.syncListenerProvider = syncListenerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.phoneBookStoreProvider = phoneBookStoreProvider;
    this.signatureEncoderProvider = signatureEncoderProvider;
    this.contactMergerProvider = contactMergerProvider;
    this.syncStatePublisherProvider = syncStatePublisherProvider;
    this.duplicateReporterProvider = duplicateReporterProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  /**
   * Argument order must match the constructor order, since the parameters are all providers of
   * different collaborators.
   */
  public static LocalSyncInteractorFactory create(
      mlg<ContactsSearchDao> syncListenerProvider,
      mlg<AndroidNativeContactsRepository> contactRepositoryProvider,
      mlg<ContactsCache> phoneBookStoreProvider,
      mlg<ContactSignatures> signatureEncoderProvider,
      mlg<ContactMapper> contactMergerProvider,
      mlg<SyncContactsMonitor> syncStatePublisherProvider,
      mlg<ContactsStatsClient> duplicateReporterProvider,
      mlg<JobDispatcher> jobSchedulerProvider) {
    return new LocalSyncInteractorFactory(
        syncListenerProvider,
        contactRepositoryProvider,
        phoneBookStoreProvider,
        signatureEncoderProvider,
        contactMergerProvider,
        syncStatePublisherProvider,
        duplicateReporterProvider,
        jobSchedulerProvider);
  }

  /**
   * Resolves every provider on each call and returns a fresh instance.
   */
  @Override
  public final LocalSyncInteractor get() {
    return new LocalSyncInteractor(
        syncListenerProvider.get(),
        contactRepositoryProvider.get(),
        phoneBookStoreProvider.get(),
        signatureEncoderProvider.get(),
        contactMergerProvider.get(),
        syncStatePublisherProvider.get(),
        duplicateReporterProvider.get(),
        jobSchedulerProvider.get());
  }
}
