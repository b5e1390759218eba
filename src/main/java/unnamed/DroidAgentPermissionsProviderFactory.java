/*
 * Dagger factory that supplies a DroidAgentPermissionsHandler by taking a PermissionsHandler from
 * its provider and passing it to DroidAgentPermissionsProviderModule, which casts it to the
 * handler type.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DroidAgentPermissionsProviderFactory implements Factory<DroidAgentPermissionsHandler> {
   private Provider<PermissionsHandler> implProvider;

   public DroidAgentPermissionsProviderFactory(Provider<PermissionsHandler> implProvider) {
      this.implProvider = implProvider;
   }

   public static DroidAgentPermissionsProviderFactory create(Provider<PermissionsHandler> implProvider) {
      return new DroidAgentPermissionsProviderFactory(implProvider);
   }

   public static DroidAgentPermissionsHandler provideDroidAgentPermissionsHandler(PermissionsHandler impl) {
      // A null result from the module throws with the given message instead of being returned; a
      // PermissionsHandler that is not a DroidAgentPermissionsHandler fails at the module's cast.
      return Preconditions.checkNotNull(DroidAgentPermissionsProviderModule.provideDroidAgentPermissionsHandler(impl), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public final DroidAgentPermissionsHandler get() {
      return provideDroidAgentPermissionsHandler(this.implProvider.get());
   }
}
