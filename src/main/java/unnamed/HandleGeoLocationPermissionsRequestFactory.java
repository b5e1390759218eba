/*
 * Exposes a GeoLocationPermissionsAdapter as the HandleGeoLocationPermissionsRequest type for
 * injection: get() pulls an adapter from the delegate provider and hands it to provide().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class HandleGeoLocationPermissionsRequestFactory implements Factory<HandleGeoLocationPermissionsRequest> {
    private Provider<GeoLocationPermissionsAdapter> delegate;

    /**
     * Returns the same adapter object typed as the interface; both checks throw on null, so a null
     * is never returned from here.
     */
    public static HandleGeoLocationPermissionsRequest provide(GeoLocationPermissionsAdapter geoLocationPermissionsAdapter) {
        Intrinsics.checkParameterIsNotNull(geoLocationPermissionsAdapter, "adapter");
        return Preconditions.checkNotNull(geoLocationPermissionsAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final HandleGeoLocationPermissionsRequest get() {
        return provide(this.delegate.get());
    }
}
