package unnamed;

import android.content.Context;

/**
 * Connection settings; port, retry count and connect timeout are ints with no stated unit.
 */
public interface XmppSettingsSource {
    String getServerName();

    String getUserName();

    String getPassword();

    int getPort();

    Context getContext();

    TrustManagerConfig getTrustManager();

    boolean isSecure();

    CustomerCareInfo getLogger();

    boolean isCompressionEnabled();

    int getRetryCount();

    CapabilitiesConfig getSocketFactory();

    PingConfig getSslContext();

    int getConnectTimeout();
}
