package unnamed;

/**
 * A source of session configuration; SessionConfigSource is the one the app provides.
 */
public interface ConfigSource {
}
