package unnamed;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for WebNavigationPermissionHandler. Each get() call creates a new handler with an
 * empty callback table, so callbacks registered on one instance are not visible through another.
 */
public final class WebNavigationPermissionHandlerFactory implements Factory<WebNavigationPermissionHandler> {
    private final Provider<ContactsPermissions> contactsPermissionsManagerProvider;
    private final Provider<LocationPermissionsManager> locationPermissionsManagerProvider;
    private final Provider<CallPhonePermissionManager> callPhonePermissionManagerProvider;
    private final Provider<JsBridgePermissionManager> jsBridgePermissionManagerProvider;
    private final Provider<WriteStoragePermissionsManager> writeStoragePermissionsManagerProvider;
    /**
     * The handler issues every request through this fragment. The provider must therefore supply
     * the fragment that will receive the permission results.
     */
    private final Provider<Fragment> fragmentProvider;

    private WebNavigationPermissionHandlerFactory(Provider<ContactsPermissions> contactsPermissionsManagerProvider, Provider<LocationPermissionsManager> locationPermissionsManagerProvider, Provider<CallPhonePermissionManager> callPhonePermissionManagerProvider, Provider<JsBridgePermissionManager> jsBridgePermissionManagerProvider, Provider<WriteStoragePermissionsManager> writeStoragePermissionsManagerProvider, Provider<Fragment> fragmentProvider) {
        this.contactsPermissionsManagerProvider = contactsPermissionsManagerProvider;
        this.locationPermissionsManagerProvider = locationPermissionsManagerProvider;
        this.callPhonePermissionManagerProvider = callPhonePermissionManagerProvider;
        this.jsBridgePermissionManagerProvider = jsBridgePermissionManagerProvider;
        this.writeStoragePermissionsManagerProvider = writeStoragePermissionsManagerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public final WebNavigationPermissionHandler get() {
        // Positional arguments must follow the handler constructor order. Its parameter for
        // call-phone is named callPhonePermissionsManager, with an extra s.
        return new WebNavigationPermissionHandler(this.contactsPermissionsManagerProvider.get(), this.locationPermissionsManagerProvider.get(), this.callPhonePermissionManagerProvider.get(), this.jsBridgePermissionManagerProvider.get(), this.writeStoragePermissionsManagerProvider.get(), this.fragmentProvider.get());
    }

    public static WebNavigationPermissionHandlerFactory create(Provider<ContactsPermissions> contactsPermissionsManagerProvider, Provider<LocationPermissionsManager> locationPermissionsManagerProvider, Provider<CallPhonePermissionManager> callPhonePermissionManagerProvider, Provider<JsBridgePermissionManager> jsBridgePermissionManagerProvider, Provider<WriteStoragePermissionsManager> writeStoragePermissionsManagerProvider, Provider<Fragment> fragmentProvider) {
        return new WebNavigationPermissionHandlerFactory(contactsPermissionsManagerProvider, locationPermissionsManagerProvider, callPhonePermissionManagerProvider, jsBridgePermissionManagerProvider, writeStoragePermissionsManagerProvider, fragmentProvider);
    }
}
