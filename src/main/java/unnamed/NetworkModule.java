/*
 * Static builders that DeviceInfoFactory and HttpConfigFactory call to produce the ClientInfo and
 * the OkHttpClient.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class NetworkModule {

    static ClientInfo createDeviceInfo(String versionName,
                                       DeviceInfoProvider deviceInfoProvider, AuthTokenRepository libreLinkAuthTokenRepository) {

        // The token is passed as a bound method reference. The repository object is captured now,
        // and a null repository throws here, but each later call asks the repository for its
        // current token.
        return new ClientInfo(versionName, deviceInfoProvider.getUserAgent(),
                deviceInfoProvider.getDeviceName(), libreLinkAuthTokenRepository::getAuthToken);
    }

    static OkHttpClient buildHttpClient(ClientInfo clientInfo) {

        // Connect and read timeouts are 15 seconds each, and the write timeout set below is 60
        // seconds.
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS);
        httpBuilder.writeTimeout(60L, TimeUnit.SECONDS);
        httpBuilder.interceptors().addAll(Collections.emptySet());
        // addInterceptor registers an application interceptor, which OkHttp runs once per call
        // even when redirects or retries happen.
        httpBuilder.addInterceptor(new ClientInfoInterceptor(clientInfo));


        return httpBuilder.build();
    }
}
