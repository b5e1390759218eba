/*
 * Builds ParticipantRepositoryImpl instances for injection from five providers, one per
 * constructor argument.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.phone.PhoneFactory;

public final class ParticipantRepositoryImplFactory implements Factory<ParticipantRepositoryImpl> {
   /**
    * Executor on which the repository's async lookups run.
    */
   private final Provider<TaskRunner> jobExecutorProvider;
   private final Provider<DeferredFactory> deferredFactoryProvider;
   /**
    * Store that the repository reads its participants from.
    */
   private final Provider<ParticipantStore> participantStoreProvider;
   private final Provider<ParticipantIdResolver> participantIdFactoryProvider;
   private final Provider<PhoneFactory> phoneFactoryProvider;

   /**
    * Private; create is the entry point and takes the providers in the same order as the
    * constructor.
    */
   private ParticipantRepositoryImplFactory(Provider<TaskRunner> jobExecutorProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<ParticipantStore> participantStoreProvider, Provider<ParticipantIdResolver> participantIdFactoryProvider, Provider<PhoneFactory> phoneFactoryProvider) {
      this.jobExecutorProvider = jobExecutorProvider;
      this.deferredFactoryProvider = deferredFactoryProvider;
      this.participantStoreProvider = participantStoreProvider;
      this.participantIdFactoryProvider = participantIdFactoryProvider;
      this.phoneFactoryProvider = phoneFactoryProvider;
   }

   public static ParticipantRepositoryImplFactory create(Provider<TaskRunner> jobExecutorProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<ParticipantStore> participantStoreProvider, Provider<ParticipantIdResolver> participantIdFactoryProvider, Provider<PhoneFactory> phoneFactoryProvider) {
      return new ParticipantRepositoryImplFactory(jobExecutorProvider, deferredFactoryProvider, participantStoreProvider, participantIdFactoryProvider, phoneFactoryProvider);
   }

   /**
    * Every call reads all five providers and makes a new repository; the get() calls follow the
    * constructor's parameter order and must stay aligned with it if a dependency is added or
    * moved.
    */
   @Override
   public final ParticipantRepositoryImpl get() {
      return new ParticipantRepositoryImpl(this.jobExecutorProvider.get(), this.deferredFactoryProvider.get(), this.participantStoreProvider.get(), this.participantIdFactoryProvider.get(), this.phoneFactoryProvider.get());
   }
}
