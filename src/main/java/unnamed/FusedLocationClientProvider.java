/*
 * Dagger factory for a FusedLocationProviderClient. get takes a Context from the injected provider
 * on each call and passes it to the static method, which can also be called directly without a
 * factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class FusedLocationClientProvider implements Factory<FusedLocationProviderClient> {
   private final LocationModule module;
   private final Provider<Context> context;

   public FusedLocationClientProvider(LocationModule module, Provider<Context> context) {
      this.module = module;
      this.context = context;
   }

   public static FusedLocationProviderClient provideFusedLocationClient(Context context) {
      // Throws a NullPointerException with this message if LocationModule returns null, so callers
      // never receive null.
      return (FusedLocationProviderClient)Preconditions.checkNotNull(LocationModule.createFusedLocationClient(context), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public final FusedLocationProviderClient get() {
      return provideFusedLocationClient((Context)this.context.get());
   }
}
