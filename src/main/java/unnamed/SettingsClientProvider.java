/*
 * Dagger factory that obtains the Play services SettingsClient for the injected Context on each
 * get call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

public final class SettingsClientProvider implements Factory<SettingsClient> {
   private final LocationModule module;
   private final Provider<Context> context;

   public SettingsClientProvider(LocationModule module, Provider<Context> context) {
      this.module = module;
      this.context = context;
   }

   @Override
   public final SettingsClient get() {
      Context appContext = (Context)this.context.get();
      // Kotlin's intrinsic check throws if the provider gave a null Context, before the Play
      // services call is made.
      Intrinsics.checkParameterIsNotNull(appContext, "context");
      SettingsClient settingsClient = LocationServices.getSettingsClient(appContext);
      // A null from getSettingsClient becomes a NullPointerException carrying this message instead
      // of being returned.
      return (SettingsClient)Preconditions.checkNotNull(settingsClient, "Cannot return null from a non-@Nullable @Provides method");
   }
}
