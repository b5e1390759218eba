/*
 * Exposes ParticipantRepositoryImpl as the ParticipantRepository binding.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ParticipantModule_ProvideRepositoryFactory implements Factory<ParticipantRepository> {
   private final ParticipantModule module;
   /**
    * Source of the implementation that get returns.
    */
   private final Provider<ParticipantRepositoryImpl> participantRepositoryProvider;

   private ParticipantModule_ProvideRepositoryFactory(ParticipantModule module, Provider<ParticipantRepositoryImpl> participantRepositoryProvider) {
      this.module = module;
      this.participantRepositoryProvider = participantRepositoryProvider;
   }

   public static ParticipantModule_ProvideRepositoryFactory create(ParticipantModule module, Provider<ParticipantRepositoryImpl> participantRepositoryProvider) {
      return new ParticipantModule_ProvideRepositoryFactory(module, participantRepositoryProvider);
   }

   /**
    * Returns the given implementation as the interface; a null argument makes
    * Preconditions.checkNotNull throw a NullPointerException with the message shown.
    */
   public static ParticipantRepository providesParticipantRepository(ParticipantRepositoryImpl participantRepository) {
      return Preconditions.checkNotNull(participantRepository, "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Each call asks the provider again, so whether instances are shared depends on how that
    * provider is scoped.
    */
   @Override
   public final ParticipantRepository get() {
      return providesParticipantRepository(this.participantRepositoryProvider.get());
   }
}
