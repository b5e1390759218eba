/*
 * Supplies ClientInfo for injection by pulling it from installationInfoProvider. provideClientInfo
 * only checks for null, so get() returns the provider's own object.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideClientInfoFactory implements Factory<ClientInfo> {
   private final ServicesModule module;
   private final Provider<ClientInfo> installationInfoProvider;

   public ProvideClientInfoFactory(ServicesModule module, Provider<ClientInfo> installationInfoProvider) {
      this.module = module;
      this.installationInfoProvider = installationInfoProvider;
   }

   /**
    * The ClientInfo itself is returned as the ClientInfo. A null from the provider throws a
    * NullPointerException.
    */
   public static ClientInfo provideClientInfo(ClientInfo installationInfo) {
      return Preconditions.checkNotNull(installationInfo, "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ClientInfo get() {
      // A new call to the provider happens on each get(), so caching depends on the provider.
      return provideClientInfo(installationInfoProvider.get());
   }
}
