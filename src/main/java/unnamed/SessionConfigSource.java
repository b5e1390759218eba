/*
 * Wraps a SessionConfigManager as a ConfigSource, and the class declares no methods of its own.
 */
package unnamed;

public final class SessionConfigSource implements ConfigSource {

    private final SessionConfigManager config;

    public SessionConfigSource(SessionConfigManager config) {
        this.config = config;
    }
}
