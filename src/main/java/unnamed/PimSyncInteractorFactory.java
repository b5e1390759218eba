package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.contacts.network.ContactsApiClient;

/**
 * Creates a new PimSyncInteractor on each get() from the four injected providers.
 */
public final class PimSyncInteractorFactory implements Factory<PimSyncInteractor> {

  private final Provider<ContactsApiClient> apiClientProvider;

  private final Provider<AccountProvider> deviceInfoProvider;

  private final Provider<PhoneBookRepository> contactsSinkProvider;

  private final Provider<ContactPhoneBookMapper> schedulerProvider;

  private PimSyncInteractorFactory(
      Provider<ContactsApiClient> apiClientProvider,
      Provider<AccountProvider> deviceInfoProvider,
      Provider<PhoneBookRepository> contactsSinkProvider,
      Provider<ContactPhoneBookMapper> schedulerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.contactsSinkProvider = contactsSinkProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static PimSyncInteractorFactory create(
      Provider<ContactsApiClient> apiClientProvider,
      Provider<AccountProvider> deviceInfoProvider,
      Provider<PhoneBookRepository> contactsSinkProvider,
      Provider<ContactPhoneBookMapper> schedulerProvider) {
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
