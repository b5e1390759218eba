/*
 * Builds the EnableVoicemail binding: get() takes an interactor from the provider and routes it
 * through VoicemailModule, which hands back that same object typed as the interface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EnableVoicemailFactory implements Factory<EnableVoicemail> {
   private Provider<EnableVoicemailInteractor> interactorProvider;

   public EnableVoicemailFactory(Provider<EnableVoicemailInteractor> interactorProvider) {
      this.interactorProvider = interactorProvider;
   }

   public static EnableVoicemail provideEnableVoicemail(EnableVoicemailInteractor impl) {
      // Fails with this message if the module method returns null.
      return Preconditions.checkNotNull(VoicemailModule.providesEnableVoicemail(impl), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public final EnableVoicemail get() {
      return provideEnableVoicemail(this.interactorProvider.get());
   }
}
