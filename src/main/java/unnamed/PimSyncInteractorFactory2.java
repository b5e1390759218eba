package unnamed;

import com.elrefen.contacts.network.ContactsApiClient;

/**
 * Factory for PimSyncInteractor2. It holds providers and resolves them only in get().
 */
public final class PimSyncInteractorFactory2 implements mdq<PimSyncInteractor2> {
  private final mlg<ContactsApiClient> apiClientProvider;

  private final mlg<ContactKeyMapper> keyMapperProvider;

  private final mlg<ContactSummaryMapper> summaryMapperProvider;

  private final mlg<ContactsCache> contactsCacheProvider;

  private final mlg<AccountProvider> accountInfoProvider;

  private final mlg<SyncStateHolder> uploadTaskProvider;

  private final mlg<PhoneBookRepository> syncResultHandlerProvider;

  private final mlg<ContactPhoneBookMapper> eventBusProvider;

  private PimSyncInteractorFactory2(
      mlg<ContactsApiClient> apiClientProvider,
      mlg<ContactKeyMapper> keyMapperProvider,
      mlg<ContactSummaryMapper> summaryMapperProvider,
      mlg<ContactsCache> contactsCacheProvider,
      mlg<AccountProvider> accountInfoProvider,
      mlg<SyncStateHolder> uploadTaskProvider,
      mlg<PhoneBookRepository> syncResultHandlerProvider,
      mlg<ContactPhoneBookMapper> eventBusProvider) {
    this.apiClientProvider = apiClientProvider;
    this.keyMapperProvider = keyMapperProvider;
    this.summaryMapperProvider = summaryMapperProvider;
    this.contactsCacheProvider = contactsCacheProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.uploadTaskProvider = uploadTaskProvider;
    this.syncResultHandlerProvider = syncResultHandlerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each call builds a new interactor from fresh provider calls. Arguments follow the interactor's
   * constructor order, and the ContactsCache provider feeds its contactRepository field.
   */
  @Override public PimSyncInteractor2 get() {
    return new PimSyncInteractor2(
        apiClientProvider.get(),
        keyMapperProvider.get(),
        summaryMapperProvider.get(),
        contactsCacheProvider.get(),
        accountInfoProvider.get(),
        uploadTaskProvider.get(),
        syncResultHandlerProvider.get(),
        eventBusProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to build the factory.
   */
  public static PimSyncInteractorFactory2 create(
      mlg<ContactsApiClient> apiClientProvider,
      mlg<ContactKeyMapper> keyMapperProvider,
      mlg<ContactSummaryMapper> summaryMapperProvider,
      mlg<ContactsCache> contactsCacheProvider,
      mlg<AccountProvider> accountInfoProvider,
      mlg<SyncStateHolder> uploadTaskProvider,
      mlg<PhoneBookRepository> syncResultHandlerProvider,
      mlg<ContactPhoneBookMapper> eventBusProvider) {
    return new PimSyncInteractorFactory2(
        apiClientProvider,
        keyMapperProvider,
        summaryMapperProvider,
        contactsCacheProvider,
        accountInfoProvider,
        uploadTaskProvider,
        syncResultHandlerProvider,
        eventBusProvider);
  }
}
