/*
 * Dagger factory that builds a new CameraPermissionRequest on each get(). It pulls the
 * SystemPermissionsManager from its provider at that moment, not when the factory is constructed.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CameraPermissionRequestFactory implements Factory<CameraPermissionRequest> {
	private final Provider<SystemPermissionsManager> permissionHelperProvider;

	public CameraPermissionRequestFactory(Provider<SystemPermissionsManager> permissionHelperProvider) {
		this.permissionHelperProvider = permissionHelperProvider;
	}

	@Override
	public final CameraPermissionRequest get() {
		return new CameraPermissionRequest(permissionHelperProvider.get());
	}
}
