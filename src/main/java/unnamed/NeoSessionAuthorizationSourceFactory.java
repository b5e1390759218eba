/*
 * Dagger factory that builds a NeoSessionAuthorizationSource from the AndroidDeviceInfo and Neo
 * client its two providers supply.
 */
package unnamed;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NeoSessionAuthorizationSourceFactory implements Factory<NeoSessionAuthorizationSource> {
   private final Provider<AndroidDeviceInfo> deviceInfoProvider;
   private final Provider<Neo> neoProvider;

   private NeoSessionAuthorizationSourceFactory(Provider<AndroidDeviceInfo> deviceInfoProvider, Provider<Neo> neoProvider) {
      this.deviceInfoProvider = deviceInfoProvider;
      this.neoProvider = neoProvider;
   }

   @Override
   public final NeoSessionAuthorizationSource get() {
      Provider<AndroidDeviceInfo> deviceInfoProvider = this.deviceInfoProvider;
      Provider<Neo> neoProvider = this.neoProvider;
      // Creates a fresh source on each get call, reading both providers every time.
      return new NeoSessionAuthorizationSource(deviceInfoProvider.get(), neoProvider.get());
   }

   /**
    * The only entry point for building the factory, as its constructor is private.
    */
   public static NeoSessionAuthorizationSourceFactory create(Provider<AndroidDeviceInfo> deviceInfoProvider, Provider<Neo> neoProvider) {
      return new NeoSessionAuthorizationSourceFactory(deviceInfoProvider, neoProvider);
   }
}
