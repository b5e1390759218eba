/*
 * Builds a new NetworkStateChecker on every get call from the TelephonyManager and
 * ConnectivityManager providers. Both providers are asked right away rather than through
 * DoubleCheck.lazy, as the executor factories do. A failure in either provider therefore surfaces
 * at get and not at the first query.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

public final class NetworkStateCheckerProvider implements Factory<NetworkStateChecker> {
    private final Provider<TelephonyManager> telephonyManagerProvider;
    private final Provider<ConnectivityManager> connectivityManagerProvider;

    public NetworkStateCheckerProvider(Provider<TelephonyManager> telephonyManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
        this.telephonyManagerProvider = telephonyManagerProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public final NetworkStateChecker get() {
        Provider<TelephonyManager> telephonyManagerProvider = this.telephonyManagerProvider;
        Provider<ConnectivityManager> connectivityManagerProvider = this.connectivityManagerProvider;
        return new NetworkStateChecker(telephonyManagerProvider.get(), connectivityManagerProvider.get());
    }
}
