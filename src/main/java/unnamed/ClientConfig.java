package unnamed;

/**
 * Read-only source of the API endpoint, key and secret.
 */
public interface ClientConfig {
    String getEndpoint();
    String getApiKey();
    String getApiSecret();
}
