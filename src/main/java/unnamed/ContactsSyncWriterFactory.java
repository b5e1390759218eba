package unnamed;

import com.elrefen.contacts.network.ContactsApiClient;

/**
 * Each get() builds a new writer.
 */
public final class ContactsSyncWriterFactory implements InstanceFactory<ContactsSyncWriter> {
  private final InstanceProvider<ContactsApiClient> contactsApiClientProvider;

  private final InstanceProvider<SyncConfigMapper> contactsSettingsProvider;

  private final InstanceProvider<ContactsCacheController> preferencesProvider;

  private final InstanceProvider<ContactsApiErrorHandler> stateProviderProvider;

  private ContactsSyncWriterFactory(InstanceProvider<ContactsApiClient> contactsApiClientProvider,
      InstanceProvider<SyncConfigMapper> contactsSettingsProvider,
      InstanceProvider<ContactsCacheController> preferencesProvider,
      InstanceProvider<ContactsApiErrorHandler> stateProviderProvider) {
    this.contactsApiClientProvider = contactsApiClientProvider;
    this.contactsSettingsProvider = contactsSettingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.stateProviderProvider = stateProviderProvider;
  }

  @Override
  public ContactsSyncWriter get() {
    // The error-handler provider is passed through unresolved, so the writer asks it for a handler
    // each time it needs one. The other three dependencies are resolved here, once per writer.
    return new ContactsSyncWriter(contactsApiClientProvider.get(), contactsSettingsProvider.get(), preferencesProvider.get(), stateProviderProvider);
  }

  public static ContactsSyncWriterFactory create(InstanceProvider<ContactsApiClient> contactsApiClientProvider, InstanceProvider<SyncConfigMapper> contactsSettingsProvider, InstanceProvider<ContactsCacheController> preferencesProvider, InstanceProvider<ContactsApiErrorHandler> stateProviderProvider) {
    return new ContactsSyncWriterFactory(contactsApiClientProvider, contactsSettingsProvider, preferencesProvider, stateProviderProvider);
  }
}
