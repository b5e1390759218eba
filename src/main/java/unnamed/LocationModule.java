package unnamed;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

/**
 * A module of the app component, as SettingsClientProvider and FusedLocationClientProvider take it: the fused location
 * client that FusedLocationClientProvider asks of it is Play services' own, as ChatScreens makes it.
 */
public final class LocationModule {
    static FusedLocationProviderClient createFusedLocationClient(Context context) {
        return LocationServices.getFusedLocationProviderClient(context);
    }
}
