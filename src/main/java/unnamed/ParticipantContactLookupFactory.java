/*
 * Dagger factory for ParticipantContactLookup, built only through create() because the constructor
 * is private. Each get() takes one value from each of the four providers and builds a new lookup.
 * Whether those dependencies are shared between lookups depends on how the providers are scoped.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ParticipantContactLookupFactory implements Factory<ParticipantContactLookup> {

  private final Provider<ParticipantStore> repositoryProvider;
  private final Provider<ParticipantIdResolver> participantIdFactoryProvider;
  private final Provider<ContactModelMapper> contactMapperProvider;
  private final Provider<AppPreferences> contactFilterProvider;

  private ParticipantContactLookupFactory(Provider<ParticipantStore> repositoryProvider,
      Provider<ParticipantIdResolver> participantIdFactoryProvider, Provider<ContactModelMapper> contactMapperProvider,
      Provider<AppPreferences> contactFilterProvider) {

    this.repositoryProvider = repositoryProvider;
    this.participantIdFactoryProvider = participantIdFactoryProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.contactFilterProvider = contactFilterProvider;
  }

  public static ParticipantContactLookupFactory create(Provider<ParticipantStore> repositoryProvider,
      Provider<ParticipantIdResolver> participantIdFactoryProvider, Provider<ContactModelMapper> contactMapperProvider,
      Provider<AppPreferences> contactFilterProvider) {
    return new ParticipantContactLookupFactory(repositoryProvider, participantIdFactoryProvider, contactMapperProvider,
        contactFilterProvider);
  }

  @Override
  public ParticipantContactLookup get() {
    // The providers are read in the lookup constructor's parameter order: store, id resolver,
    // mapper, then preferences.
    return new ParticipantContactLookup(repositoryProvider.get(), participantIdFactoryProvider.get(),
        contactMapperProvider.get(), contactFilterProvider.get());
  }
}
