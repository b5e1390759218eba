package unnamed;

import com.elrefen.phone.PhoneFactory;

/**
 * Dependency factory for GroupRepository2; each get() builds a new repository from the current
 * provider values.
 */
public final class ParticipantsRepositoryFactory implements mdq<GroupRepository2> {

  private final mlg<ContactsCache> contactsCacheProvider;
  private final mlg<AppPreferences> preferencesProvider;
  private final mlg<HiddenParticipantProvider> hiddenProviderProvider;
  private final mlg<ContactEntityMapper> contactEntityMapperProvider;
  private final mlg<ContactEntryBuilder> contactEntryBuilderProvider;
  private final mlg<PhoneFactory> phoneFactoryProvider;
  private final mlg<PhoneNumberCache> phoneNumberCacheProvider;
  private final mlg<GetBotParticipantByUserIdSync> botParticipantProvider;

  private ParticipantsRepositoryFactory(
      mlg<ContactsCache> contactsCacheProvider,
      mlg<AppPreferences> preferencesProvider,
      mlg<HiddenParticipantProvider> hiddenProviderProvider,
      mlg<ContactEntityMapper> contactEntityMapperProvider,
      mlg<ContactEntryBuilder> contactEntryBuilderProvider,
      mlg<PhoneFactory> phoneFactoryProvider,
      mlg<PhoneNumberCache> phoneNumberCacheProvider,
      mlg<GetBotParticipantByUserIdSync> botParticipantProvider) {
    this.contactsCacheProvider = contactsCacheProvider;
    this.preferencesProvider = preferencesProvider;
    this.hiddenProviderProvider = hiddenProviderProvider;
    this.contactEntityMapperProvider = contactEntityMapperProvider;
    this.contactEntryBuilderProvider = contactEntryBuilderProvider;
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.phoneNumberCacheProvider = phoneNumberCacheProvider;
    this.botParticipantProvider = botParticipantProvider;
  }

  @Override public GroupRepository2 get() {
    // Arguments follow the GroupRepository2 constructor order, and each parameter has a distinct
    // type, so a misordering fails to compile. Adding a dependency means extending the fields,
    // constructor, create and this call together.
    return new GroupRepository2(contactsCacheProvider.get(), preferencesProvider.get(),
        hiddenProviderProvider.get(), contactEntityMapperProvider.get(),
        contactEntryBuilderProvider.get(), phoneFactoryProvider.get(),
        phoneNumberCacheProvider.get(), botParticipantProvider.get());
  }

  /**
   * The only way to obtain an instance, since the constructor is private.
   */
  public static ParticipantsRepositoryFactory create(
      mlg<ContactsCache> contactsCacheProvider,
      mlg<AppPreferences> preferencesProvider,
      mlg<HiddenParticipantProvider> hiddenProviderProvider,
      mlg<ContactEntityMapper> contactEntityMapperProvider,
      mlg<ContactEntryBuilder> contactEntryBuilderProvider,
      mlg<PhoneFactory> phoneFactoryProvider,
      mlg<PhoneNumberCache> phoneNumberCacheProvider,
      mlg<GetBotParticipantByUserIdSync> botParticipantProvider) {
    return new ParticipantsRepositoryFactory(contactsCacheProvider, preferencesProvider,
        hiddenProviderProvider, contactEntityMapperProvider, contactEntryBuilderProvider,
        phoneFactoryProvider, phoneNumberCacheProvider, botParticipantProvider);
  }
}
