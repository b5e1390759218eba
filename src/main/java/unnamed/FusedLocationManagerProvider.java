/*
 * Dagger factory that builds a new LocationListeningHelper from the injected Context on every get
 * call, so each call returns a distinct instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class FusedLocationManagerProvider implements Factory<LocationListeningHelper> {
   private final Provider<Context> context;

   public FusedLocationManagerProvider(Provider<Context> context) {
      this.context = context;
   }

   @Override
   public final LocationListeningHelper get() {
      Provider<Context> contextProvider = this.context;
      return new LocationListeningHelper(contextProvider.get());
   }
}
