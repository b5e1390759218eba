/*
 * Dagger factory that assembles a FusedLocationManager from four injected providers: the Context,
 * the fused location client, the settings client and a DeferredFactory. Each get call reads every
 * provider once and constructs a new manager, so whatever each provider hands back flows straight
 * into the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;

public final class FusedLocationManagerProvider_Factory implements Factory<FusedLocationManager> {
   private final Provider<Context> context;
   private final Provider<FusedLocationProviderClient> fusedLocationClient;
   private final Provider<SettingsClient> settingsClient;
   private final Provider<DeferredFactory> scheduler;

   public FusedLocationManagerProvider_Factory(Provider<Context> context, Provider<FusedLocationProviderClient> fusedLocationClient, Provider<SettingsClient> settingsClient, Provider<DeferredFactory> scheduler) {
      this.context = context;
      this.fusedLocationClient = fusedLocationClient;
      this.settingsClient = settingsClient;
      this.scheduler = scheduler;
   }

   @Override
   public final FusedLocationManager get() {
      Provider<Context> contextProvider = this.context;
      Provider<FusedLocationProviderClient> fusedLocationClientProvider = this.fusedLocationClient;
      Provider<SettingsClient> settingsClientProvider = this.settingsClient;
      Provider<DeferredFactory> schedulerProvider = this.scheduler;
      // The four argument types are all distinct, so a misordered call fails to compile rather
      // than wiring the wrong object.
      return new FusedLocationManager(contextProvider.get(), fusedLocationClientProvider.get(), settingsClientProvider.get(), schedulerProvider.get());
   }
}
