/*
 * Builds the GetVoicemailConfig binding: get() takes a VoicemailConfigInteractor from the provider
 * and routes it through VoicemailModule, which returns that same object typed as the interface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetVoicemailConfigFactory implements Factory<GetVoicemailConfig> {
   private Provider<VoicemailConfigInteractor> interactorProvider;

   public GetVoicemailConfigFactory(Provider<VoicemailConfigInteractor> interactorProvider) {
      this.interactorProvider = interactorProvider;
   }

   public static GetVoicemailConfig provideGetVoicemailConfig(VoicemailConfigInteractor impl) {
      // Throws with this message rather than injecting a null from the module method.
      return Preconditions.checkNotNull(VoicemailModule.providesGetVoicemailConfig(impl), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public final GetVoicemailConfig get() {
      return provideGetVoicemailConfig(this.interactorProvider.get());
   }
}
