/*
 * Supplies the ParticipantIdResolver binding from a provider of the implementation.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds ParticipantIdResolverImpl as the ParticipantIdResolver. Each get() delegates straight to the
 * provider.
 */
public final class ParticipantModule_ProvideResolverFactory implements Factory<ParticipantIdResolver> {
   private final ParticipantModule module;
   /**
    * Queried on every get(), with no caching in this class.
    */
   private final Provider<ParticipantIdResolverImpl> participantIdResolverProvider;

   /**
    * Private; instances are built through create, which takes the module and the provider.
    */
   private ParticipantModule_ProvideResolverFactory(ParticipantModule module, Provider<ParticipantIdResolverImpl> participantIdResolverProvider) {
      this.module = module;
      this.participantIdResolverProvider = participantIdResolverProvider;
   }

   public static ParticipantModule_ProvideResolverFactory create(ParticipantModule module, Provider<ParticipantIdResolverImpl> participantIdResolverProvider) {
      return new ParticipantModule_ProvideResolverFactory(module, participantIdResolverProvider);
   }

   /**
    * A null from the provider makes Preconditions.checkNotNull throw a NullPointerException
    * instead of returning null; the cast only narrows the result to the interface.
    */
   @Override
   public final ParticipantIdResolver get() {
      return (ParticipantIdResolver) Preconditions.checkNotNull(this.participantIdResolverProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
