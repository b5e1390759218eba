package unnamed;

import android.content.Context;
import android.location.LocationManager;

/**
 * Whether the device can give a location at all: GPS or the network provider is switched on.
 */
public final class LocationProviders {
    private LocationProviders() {}

    public static boolean isAnyAvailable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
