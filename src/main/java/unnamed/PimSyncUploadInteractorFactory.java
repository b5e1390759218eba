/*
 * Builds a new PimSyncUploadInteractor on every get(), so the per-call fields of one interactor
 * are not shared with another instance built here. The constructor is private, so create() is the
 * only way to obtain the factory, and each provider goes to the interactor constructor in the same
 * order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.contacts.network.ContactsApiClient;

/**
 * Factory for PimSyncUploadInteractor. It holds providers and resolves them only in get().
 */
public final class PimSyncUploadInteractorFactory implements Factory<PimSyncUploadInteractor> {
  /**
   * Each provider is stored unresolved, and its get() is called once per built interactor.
   */
  private final Provider<ContactsApiClient> apiClientProvider;

  private final Provider<ContactKeyMapper> keyMapperProvider;

  private final Provider<ContactSummaryMapper> summaryMapperProvider;

  private final Provider<ContactsCache> contactsCacheProvider;

  private final Provider<AccountProvider> accountInfoProvider;

  private final Provider<SyncStateHolder> syncStateHolderProvider;

  private final Provider<PhoneBookRepository> syncResultHandlerProvider;

  private final Provider<ContactPhoneBookMapper> phoneBookMapperProvider;

  private PimSyncUploadInteractorFactory(
      Provider<ContactsApiClient> apiClientProvider,
      Provider<ContactKeyMapper> keyMapperProvider,
      Provider<ContactSummaryMapper> summaryMapperProvider,
      Provider<ContactsCache> contactsCacheProvider,
      Provider<AccountProvider> accountInfoProvider,
      Provider<SyncStateHolder> syncStateHolderProvider,
      Provider<PhoneBookRepository> syncResultHandlerProvider,
      Provider<ContactPhoneBookMapper> phoneBookMapperProvider) {
    this.apiClientProvider = apiClientProvider;
    this.keyMapperProvider = keyMapperProvider;
    this.summaryMapperProvider = summaryMapperProvider;
    this.contactsCacheProvider = contactsCacheProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.syncStateHolderProvider = syncStateHolderProvider;
    this.syncResultHandlerProvider = syncResultHandlerProvider;
    this.phoneBookMapperProvider = phoneBookMapperProvider;
  }

  /**
   * Argument order follows the PimSyncUploadInteractor constructor; because all eight parameter
   * types differ, a swapped argument would not compile.
   */
  @Override public PimSyncUploadInteractor get() {
    return new PimSyncUploadInteractor(
        apiClientProvider.get(),
        keyMapperProvider.get(),
        summaryMapperProvider.get(),
        contactsCacheProvider.get(),
        accountInfoProvider.get(),
        syncStateHolderProvider.get(),
        syncResultHandlerProvider.get(),
        phoneBookMapperProvider.get());
  }

  /**
   * Static entry point that only forwards the providers; nothing is resolved until get().
   */
  public static PimSyncUploadInteractorFactory create(
      Provider<ContactsApiClient> apiClientProvider,
      Provider<ContactKeyMapper> keyMapperProvider,
      Provider<ContactSummaryMapper> summaryMapperProvider,
      Provider<ContactsCache> contactsCacheProvider,
      Provider<AccountProvider> accountInfoProvider,
      Provider<SyncStateHolder> syncStateHolderProvider,
      Provider<PhoneBookRepository> syncResultHandlerProvider,
      Provider<ContactPhoneBookMapper> phoneBookMapperProvider) {
    return new PimSyncUploadInteractorFactory(
        apiClientProvider,
        keyMapperProvider,
        summaryMapperProvider,
        contactsCacheProvider,
        accountInfoProvider,
        syncStateHolderProvider,
        syncResultHandlerProvider,
        phoneBookMapperProvider);
  }
}
