package unnamed;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class NetworkModule {

    /**
     * The auth token is passed as a method reference, so it is read each time it is needed rather
     * than fixed here.
     */
    static ClientInfo createDeviceInfo(String versionName,
                                       DeviceInfoProvider deviceInfoProvider, AuthTokenRepository libreLinkAuthTokenRepository) {

        return new ClientInfo(versionName, deviceInfoProvider.getUserAgent(),
                deviceInfoProvider.getDeviceName(), libreLinkAuthTokenRepository::getAuthToken);
    }

    /**
     * Every call makes a new builder and a new client; nothing is shared between calls.
     */
    static ntw buildHttpClient(ClientInfo clientInfo) {

        ntw.a httpBuilder = new ntw.a()
                .d(15L, TimeUnit.SECONDS)
                .e(15L, TimeUnit.SECONDS);
        httpBuilder.hST = nuk.a("timeout", 60L, TimeUnit.SECONDS);
        httpBuilder.hSK.addAll(Collections.emptySet());
        httpBuilder.a(new ClientInfoInterceptor(clientInfo));


        return httpBuilder.bmb();
    }
}
