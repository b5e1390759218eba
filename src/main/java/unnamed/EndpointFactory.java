/*
 * Contract for creating a SyncEndpoint from a key and a URL.
 */
package unnamed;

public interface EndpointFactory
{
    SyncEndpoint createEndpoint(String key, String url);
}
