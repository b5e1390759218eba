package unnamed;

/**
 * Factory for RemoteContactsSyncInteractor. Each provider is called once per interactor, and only
 * inside get().
 */
public final class RemoteContactsSyncInteractorFactory implements mdq<RemoteContactsSyncInteractor> {
  private final mlg<ContactsApiGateway> tokenStoreProvider;

  private final mlg<ContactsCache> contactsCacheProvider;

  private final mlg<SyncContactsMonitor> syncMonitorProvider;

  private final mlg<ContactsSearchDao> contactsSearchProvider;

  private final mlg<PhoneBookCacheClearer> cacheClearerProvider;

  private RemoteContactsSyncInteractorFactory(
      mlg<ContactsApiGateway> tokenStoreProvider,
      mlg<ContactsCache> contactsCacheProvider,
      mlg<SyncContactsMonitor> syncMonitorProvider,
      mlg<ContactsSearchDao> contactsSearchProvider,
      mlg<PhoneBookCacheClearer> cacheClearerProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.contactsCacheProvider = contactsCacheProvider;
    this.syncMonitorProvider = syncMonitorProvider;
    this.contactsSearchProvider = contactsSearchProvider;
    this.cacheClearerProvider = cacheClearerProvider;
  }

  @Override public RemoteContactsSyncInteractor get() {
    return new RemoteContactsSyncInteractor(
    	tokenStoreProvider.get(),
    	contactsCacheProvider.get(),
    	syncMonitorProvider.get(),
    	contactsSearchProvider.get(),
    	cacheClearerProvider.get());
  }

  /**
   * The constructor is private, so instances come only from this static method.
   */
  public static RemoteContactsSyncInteractorFactory create(
  mlg<ContactsApiGateway> tokenStoreProvider,
  mlg<ContactsCache> contactsCacheProvider,
  mlg<SyncContactsMonitor> syncMonitorProvider,
  mlg<ContactsSearchDao> contactsSearchProvider,
  mlg<PhoneBookCacheClearer> cacheClearerProvider) {
    return new RemoteContactsSyncInteractorFactory(tokenStoreProvider,
    	contactsCacheProvider,
    	syncMonitorProvider,
    	contactsSearchProvider,
    	cacheClearerProvider);
  }
}
