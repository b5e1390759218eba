/*
 * Dagger factory that builds a new GalleryPermissionRequest on each get(). It pulls the
 * SystemPermissionsManager from its provider at that moment, not at construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GalleryPermissionRequestFactory implements Factory<GalleryPermissionRequest> {
	private final Provider<SystemPermissionsManager> permissionHelperProvider;

	public GalleryPermissionRequestFactory(Provider<SystemPermissionsManager> permissionHelperProvider) {
		this.permissionHelperProvider = permissionHelperProvider;
	}

	@Override
	public final GalleryPermissionRequest get() {
		return new GalleryPermissionRequest(permissionHelperProvider.get());
	}
}
