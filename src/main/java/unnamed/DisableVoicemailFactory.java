/*
 * Builds the DisableVoicemail binding: get() takes an interactor from the provider and routes it
 * through VoicemailModule, which hands back that same object typed as the interface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DisableVoicemailFactory implements Factory<DisableVoicemail> {
   private Provider<DisableVoicemailInteractor> interactorProvider;

   public DisableVoicemailFactory(Provider<DisableVoicemailInteractor> interactorProvider) {
      this.interactorProvider = interactorProvider;
   }

   public static DisableVoicemail provideDisableVoicemail(DisableVoicemailInteractor impl) {
      // Fails with this message if the module method returns null.
      return Preconditions.checkNotNull(VoicemailModule.providesDisableVoicemail(impl), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public final DisableVoicemail get() {
      return provideDisableVoicemail(this.interactorProvider.get());
   }
}
