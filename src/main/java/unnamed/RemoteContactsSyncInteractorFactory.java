/*
 * Dagger factory that creates a new RemoteContactsSyncInteractor on each get(), resolving its five
 * providers at that moment; the private constructor leaves create() as the only way to obtain it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteContactsSyncInteractorFactory implements Factory<RemoteContactsSyncInteractor> {
  private final Provider<ContactsApiGateway> tokenStoreProvider;

  private final Provider<ContactsCache> contactsCacheProvider;

  private final Provider<SyncContactsMonitor> syncMonitorProvider;

  private final Provider<ContactsSearchDao> contactsSearchProvider;

  private final Provider<PhoneBookCacheClearer> cacheClearerProvider;

  private RemoteContactsSyncInteractorFactory(
      Provider<ContactsApiGateway> tokenStoreProvider,
      Provider<ContactsCache> contactsCacheProvider,
      Provider<SyncContactsMonitor> syncMonitorProvider,
      Provider<ContactsSearchDao> contactsSearchProvider,
      Provider<PhoneBookCacheClearer> cacheClearerProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.contactsCacheProvider = contactsCacheProvider;
    this.syncMonitorProvider = syncMonitorProvider;
    this.contactsSearchProvider = contactsSearchProvider;
    this.cacheClearerProvider = cacheClearerProvider;
  }

  /**
   * Providers are passed in the constructor's parameter order; all five types differ, so a swap
   * would fail to compile.
   */
  @Override public RemoteContactsSyncInteractor get() {
    return new RemoteContactsSyncInteractor(
    	tokenStoreProvider.get(),
    	contactsCacheProvider.get(),
    	syncMonitorProvider.get(),
    	contactsSearchProvider.get(),
    	cacheClearerProvider.get());
  }

  /**
   * Forwards the providers unchanged; none is resolved here.
   */
  public static RemoteContactsSyncInteractorFactory create(
  Provider<ContactsApiGateway> tokenStoreProvider,
  Provider<ContactsCache> contactsCacheProvider,
  Provider<SyncContactsMonitor> syncMonitorProvider,
  Provider<ContactsSearchDao> contactsSearchProvider,
  Provider<PhoneBookCacheClearer> cacheClearerProvider) {
    return new RemoteContactsSyncInteractorFactory(tokenStoreProvider,
    	contactsCacheProvider,
    	syncMonitorProvider,
    	contactsSearchProvider,
    	cacheClearerProvider);
  }
}
