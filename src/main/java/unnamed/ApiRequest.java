/*
 * A typed API request that names the class its response result is mapped into.
 */
package unnamed;

public interface ApiRequest<R> {
   Class<R> getResponseClass();
}
