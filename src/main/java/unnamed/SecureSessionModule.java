package unnamed;

/**
 * The module that the secure session's providers (fingerprint service, keyguard, Base64 utils) are
 * built with; they build their values themselves and call nothing on it.
 */
public final class SecureSessionModule {
}
