package unnamed;

import android.util.Patterns;

/** Checks on the chat server's host name before a connection is asked for. */
public final class HostUtils {

    private HostUtils() {
    }

    /** A host name or IP address; null and empty are not. */
    public static boolean isValidHost(String host) {
        return host != null && Patterns.DOMAIN_NAME.matcher(host).matches();
    }
}
