/*
 * Dagger factory that builds a new ShareLocationAction on every get call from five providers,
 * reading each once and passing the results in constructor order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareLocationActionProvider implements Factory<ShareLocationAction> {
   private final Provider<LocationListeningHelper> fusedLocationManagerProvider;
   private final Provider<ShareLocationCallback> locationCallbackProvider;
   /**
    * Supplies the ToastPresenter, which ends up in the action's feedback field.
    */
   private final Provider<ToastPresenter> locationListenerProvider;
   /**
    * Supplies the DialogFactory, which ends up in the action's locationListener field.
    */
   private final Provider<DialogFactory> locationSettingsProvider;
   /**
    * Supplies the LocationPermissionRequest, which ends up in the action's locationSettings field.
    */
   private final Provider<LocationPermissionRequest> permissionCheckerProvider;

   /**
    * Parameters follow the ShareLocationAction constructor's order, so each provider's position
    * matches the argument it fills.
    */
   public ShareLocationActionProvider(Provider<LocationListeningHelper> fusedLocationManagerProvider, Provider<ShareLocationCallback> locationCallbackProvider, Provider<ToastPresenter> locationListenerProvider, Provider<DialogFactory> locationSettingsProvider, Provider<LocationPermissionRequest> permissionCheckerProvider) {
      this.fusedLocationManagerProvider = fusedLocationManagerProvider;
      this.locationCallbackProvider = locationCallbackProvider;
      this.locationListenerProvider = locationListenerProvider;
      this.locationSettingsProvider = locationSettingsProvider;
      this.permissionCheckerProvider = permissionCheckerProvider;
   }

   @Override
   public final ShareLocationAction get() {
      // The fields are copied to locals first, and each provider is read exactly once per action.
      Provider<LocationListeningHelper> fusedLocationManagerProvider = this.fusedLocationManagerProvider;
      Provider<ShareLocationCallback> locationCallbackProvider = this.locationCallbackProvider;
      Provider<ToastPresenter> locationListenerProvider = this.locationListenerProvider;
      Provider<DialogFactory> locationSettingsProvider = this.locationSettingsProvider;
      Provider<LocationPermissionRequest> permissionCheckerProvider = this.permissionCheckerProvider;
      // Arguments are positional: the third provider's ToastPresenter becomes feedback and the
      // fifth provider's permission request becomes locationSettings, whatever the provider
      // fields are named.
      return new ShareLocationAction(fusedLocationManagerProvider.get(), locationCallbackProvider.get(), locationListenerProvider.get(), locationSettingsProvider.get(), permissionCheckerProvider.get());
   }
}
