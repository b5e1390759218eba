/*
 * Dagger factory that builds a new ContactProfileResolver on each get() from the current
 * participant repository and profile builder. These two are the resolver's only dependencies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactProfileResolverProvider implements Factory<ContactProfileResolver> {
  private final Provider<ParticipantRepository> participantRepository;

  private final Provider<ContactProfileBuilder> contactProfileBuilder;

  public ContactProfileResolverProvider(Provider<ParticipantRepository> participantRepository, Provider<ContactProfileBuilder> contactProfileBuilder) {
    this.participantRepository = participantRepository;
    this.contactProfileBuilder = contactProfileBuilder;
  }

  @Override
  public final ContactProfileResolver get() {
    return new ContactProfileResolver(participantRepository.get(), contactProfileBuilder.get());
  }
}
