package unnamed;

/**
 * Builds a ParticipantContactLookup from four providers.
 */
public final class ParticipantContactLookupFactory implements mdq<ParticipantContactLookup> {

  private final mlg<GroupRepository2> repositoryProvider;
  private final mlg<ParticipantIdResolver> participantIdFactoryProvider;
  private final mlg<ContactModelMapper> contactMapperProvider;
  private final mlg<AppPreferences> contactFilterProvider;

  private ParticipantContactLookupFactory(mlg<GroupRepository2> repositoryProvider,
      mlg<ParticipantIdResolver> participantIdFactoryProvider, mlg<ContactModelMapper> contactMapperProvider,
      mlg<AppPreferences> contactFilterProvider) {

    this.repositoryProvider = repositoryProvider;
    this.participantIdFactoryProvider = participantIdFactoryProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.contactFilterProvider = contactFilterProvider;
  }

  public static ParticipantContactLookupFactory create(mlg<GroupRepository2> repositoryProvider,
      mlg<ParticipantIdResolver> participantIdFactoryProvider, mlg<ContactModelMapper> contactMapperProvider,
      mlg<AppPreferences> contactFilterProvider) {
    return new ParticipantContactLookupFactory(repositoryProvider, participantIdFactoryProvider, contactMapperProvider,
        contactFilterProvider);
  }

  /**
   * Providers are read on every call, not at construction. Each call returns a new lookup that
   * nothing caches.
   */
  @Override
  public ParticipantContactLookup get() {
    return new ParticipantContactLookup(repositoryProvider.get(), participantIdFactoryProvider.get(),
        contactMapperProvider.get(), contactFilterProvider.get());
  }
}
