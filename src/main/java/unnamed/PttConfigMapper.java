/*
 * Copies the four pttConfig fields of a secure session response into a new PttConfig, one field at
 * a time, with no validation or defaults.
 */
package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class PttConfigMapper {
    public static PttConfig toPttConfig(GetSecureSessionResponse response) {
        // A response whose pttConfig is null throws NullPointerException at the first field read
        // below.
        PttConfigResponse pttConfig = response.pttConfig;
        PttConfig secureSessionConfig = new PttConfig();
        secureSessionConfig.enabled = pttConfig.enabled;
        secureSessionConfig.installAppUrl = pttConfig.installAppUrl;
        secureSessionConfig.cacheMaxCount = pttConfig.cacheMaxCount;
        secureSessionConfig.cacheMaxSize = pttConfig.cacheMaxSize;
        return secureSessionConfig;
    }
}
