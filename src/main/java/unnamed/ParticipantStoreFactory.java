/*
 * Creates ParticipantStore instances for dependency injection, holding one provider for each of
 * the eight store dependencies. Each get() call reads every provider once and passes the values
 * straight to the store's constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.phone.PhoneFactory;

/**
 * Dependency factory for ParticipantStore; each get() builds a new repository from the current
 * provider values.
 */
public final class ParticipantStoreFactory implements Factory<ParticipantStore> {

  /**
   * These fields mirror the ParticipantStore constructor one to one. Each get() reads them, so a
   * provider that returns new objects gives each store its own dependencies.
   */
  private final Provider<ContactsCache> contactsCacheProvider;
  private final Provider<AppPreferences> preferencesProvider;
  private final Provider<HiddenParticipantProvider> hiddenProviderProvider;
  private final Provider<ContactEntityMapper> contactEntityMapperProvider;
  private final Provider<ContactEntryBuilder> contactEntryBuilderProvider;
  private final Provider<PhoneFactory> phoneFactoryProvider;
  private final Provider<PhoneNumberCache> phoneNumberCacheProvider;
  private final Provider<GetBotParticipantByUserIdSync> botParticipantProvider;

  /**
   * The constructor is private, so factories are obtained only through create.
   */
  private ParticipantStoreFactory(
      Provider<ContactsCache> contactsCacheProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<HiddenParticipantProvider> hiddenProviderProvider,
      Provider<ContactEntityMapper> contactEntityMapperProvider,
      Provider<ContactEntryBuilder> contactEntryBuilderProvider,
      Provider<PhoneFactory> phoneFactoryProvider,
      Provider<PhoneNumberCache> phoneNumberCacheProvider,
      Provider<GetBotParticipantByUserIdSync> botParticipantProvider) {
    this.contactsCacheProvider = contactsCacheProvider;
    this.preferencesProvider = preferencesProvider;
    this.hiddenProviderProvider = hiddenProviderProvider;
    this.contactEntityMapperProvider = contactEntityMapperProvider;
    this.contactEntryBuilderProvider = contactEntryBuilderProvider;
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.phoneNumberCacheProvider = phoneNumberCacheProvider;
    this.botParticipantProvider = botParticipantProvider;
  }

  @Override public ParticipantStore get() {
    // Arguments follow the ParticipantStore constructor order, and each parameter has a distinct
    // type, so a misordering fails to compile. Adding a dependency means extending the fields,
    // constructor, create and this call together.
    return new ParticipantStore(contactsCacheProvider.get(), preferencesProvider.get(),
        hiddenProviderProvider.get(), contactEntityMapperProvider.get(),
        contactEntryBuilderProvider.get(), phoneFactoryProvider.get(),
        phoneNumberCacheProvider.get(), botParticipantProvider.get());
  }

  /**
   * Takes the providers in the same order as the fields and passes them through unchanged. Nothing
   * is read from them until get() is called.
   */
  public static ParticipantStoreFactory create(
      Provider<ContactsCache> contactsCacheProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<HiddenParticipantProvider> hiddenProviderProvider,
      Provider<ContactEntityMapper> contactEntityMapperProvider,
      Provider<ContactEntryBuilder> contactEntryBuilderProvider,
      Provider<PhoneFactory> phoneFactoryProvider,
      Provider<PhoneNumberCache> phoneNumberCacheProvider,
      Provider<GetBotParticipantByUserIdSync> botParticipantProvider) {
    return new ParticipantStoreFactory(contactsCacheProvider, preferencesProvider,
        hiddenProviderProvider, contactEntityMapperProvider, contactEntryBuilderProvider,
        phoneFactoryProvider, phoneNumberCacheProvider, botParticipantProvider);
  }
}
