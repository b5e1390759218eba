package unnamed;

/**
 * A source of session configuration; ConfigHolder4 is the one the app provides.
 */
public interface ConfigSource {
}
