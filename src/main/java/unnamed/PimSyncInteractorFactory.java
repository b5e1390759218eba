package unnamed;

import com.elrefen.contacts.network.ContactsApiClient;

/**
 * Creates a new PimSyncInteractor on each get() from the four injected providers.
 */
public final class PimSyncInteractorFactory implements mdq<PimSyncInteractor> {

  private final mlg<ContactsApiClient> apiClientProvider;

  private final mlg<AccountProvider> deviceInfoProvider;

  private final mlg<PhoneBookRepository> contactsSinkProvider;

  private final mlg<ContactPhoneBookMapper> schedulerProvider;

  private PimSyncInteractorFactory(
      mlg<ContactsApiClient> apiClientProvider,
      mlg<AccountProvider> deviceInfoProvider,
      mlg<PhoneBookRepository> contactsSinkProvider,
      mlg<ContactPhoneBookMapper> schedulerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.contactsSinkProvider = contactsSinkProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static PimSyncInteractorFactory create(
      mlg<ContactsApiClient> apiClientProvider,
      mlg<AccountProvider> deviceInfoProvider,
      mlg<PhoneBookRepository> contactsSinkProvider,
      mlg<ContactPhoneBookMapper> schedulerProvider) {
    return new PimSyncInteractorFactory(
        apiClientProvider, deviceInfoProvider, contactsSinkProvider, schedulerProvider);
  }

  /**
   * Every call resolves every provider again and returns a fresh instance.
   */
  @Override
  public final PimSyncInteractor get() {
    return new PimSyncInteractor(
        apiClientProvider.get(),
        deviceInfoProvider.get(),
        contactsSinkProvider.get(),
        schedulerProvider.get());
  }
}
