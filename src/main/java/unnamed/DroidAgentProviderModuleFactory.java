/*
 * Dagger factory that supplies a DroidAgent by fetching a DeviceSessionState from its provider and
 * passing it through DroidAgentProviderModule, whose static method rejects null and casts it to
 * DroidAgent.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DroidAgentProviderModuleFactory implements Factory<DroidAgent> {
   private final DroidAgentProviderModule module;
   private final Provider<DeviceSessionState> implProvider;

   private DroidAgentProviderModuleFactory(DroidAgentProviderModule module, Provider<DeviceSessionState> implProvider) {
      this.module = module;
      this.implProvider = implProvider;
   }

   @Override
   public final DroidAgent get() {
      return provideDroidAgent(this.implProvider.get());
   }

   public static DroidAgentProviderModuleFactory create(DroidAgentProviderModule module, Provider<DeviceSessionState> implProvider) {
      return new DroidAgentProviderModuleFactory(module, implProvider);
   }

   public static DroidAgent provideDroidAgent(DeviceSessionState impl) {
      // The module's result is null-checked again here, so get never returns null; a failed check
      // throws with the message below.
      return Preconditions.checkNotNull(DroidAgentProviderModule.provideDroidAgent(impl), "Cannot return null from a non-@Nullable @Provides method");
   }
}
