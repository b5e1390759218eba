/*
 * Builds ContactsSyncWriter instances from four injected providers, reached through the static
 * create method because the constructor is private. Three of the providers are resolved on each
 * get(), while the error-handler provider is passed on unresolved, so the writer can fetch a
 * handler later instead of at construction time.
 */
package unnamed;

import javax.inject.Provider;
import com.elrefen.contacts.network.ContactsApiClient;

public final class ContactsSyncWriterFactory implements InstanceFactory<ContactsSyncWriter> {
  private final Provider<ContactsApiClient> contactsApiClientProvider;

  private final Provider<SyncConfigMapper> contactsSettingsProvider;

  private final Provider<ContactsCacheController> preferencesProvider;

  private final Provider<ContactsApiErrorHandler> stateProviderProvider;

  private ContactsSyncWriterFactory(Provider<ContactsApiClient> contactsApiClientProvider,
      Provider<SyncConfigMapper> contactsSettingsProvider,
      Provider<ContactsCacheController> preferencesProvider,
      Provider<ContactsApiErrorHandler> stateProviderProvider) {
    this.contactsApiClientProvider = contactsApiClientProvider;
    this.contactsSettingsProvider = contactsSettingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.stateProviderProvider = stateProviderProvider;
  }

  @Override
  public ContactsSyncWriter get() {
    // Resolving the first three providers here means each writer may receive new instances of its
    // parts whenever those providers are unscoped.
    return new ContactsSyncWriter(contactsApiClientProvider.get(), contactsSettingsProvider.get(), preferencesProvider.get(), stateProviderProvider);
  }

  public static ContactsSyncWriterFactory create(Provider<ContactsApiClient> contactsApiClientProvider, Provider<SyncConfigMapper> contactsSettingsProvider, Provider<ContactsCacheController> preferencesProvider, Provider<ContactsApiErrorHandler> stateProviderProvider) {
    return new ContactsSyncWriterFactory(contactsApiClientProvider, contactsSettingsProvider, preferencesProvider, stateProviderProvider);
  }
}
