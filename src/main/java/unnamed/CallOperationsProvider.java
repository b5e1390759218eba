/*
 * Dagger factory for CallOperations, reached through the static create method. Each get resolves
 * all four providers and constructs a new CallOperations. That constructor builds its own
 * OutgoingCallController, so instances made by separate get calls never share a starter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallOperationsProvider implements Factory<CallOperations> {
   private final Provider<CallsFlowTracker> routerProvider;
   private final Provider<VoipConnectivity> timerProvider;
   private final Provider<VoipFeatures> configProvider;
   private final Provider<CallLauncher> uiDelegateProvider;

   private CallOperationsProvider(Provider<CallsFlowTracker> routerProvider, Provider<VoipConnectivity> timerProvider, Provider<VoipFeatures> configProvider, Provider<CallLauncher> uiDelegateProvider) {
      this.routerProvider = routerProvider;
      this.timerProvider = timerProvider;
      this.configProvider = configProvider;
      this.uiDelegateProvider = uiDelegateProvider;
   }

   public static final CallOperationsProvider create(Provider<CallsFlowTracker> routerProvider, Provider<VoipConnectivity> timerProvider, Provider<VoipFeatures> configProvider, Provider<CallLauncher> uiDelegateProvider) {
      // Only stores the providers; none of them is called until get.
      return new CallOperationsProvider(routerProvider, timerProvider, configProvider, uiDelegateProvider);
   }

   @Override
   public final CallOperations get() {
      Provider<CallsFlowTracker> routerProvider = this.routerProvider;
      Provider<VoipConnectivity> timerProvider = this.timerProvider;
      Provider<VoipFeatures> configProvider = this.configProvider;
      Provider<CallLauncher> uiDelegateProvider = this.uiDelegateProvider;
      // The arguments follow CallOperations' constructor order: tracker, connectivity, features,
      // launcher.
      return new CallOperations(routerProvider.get(), timerProvider.get(), configProvider.get(), uiDelegateProvider.get());
   }
}
