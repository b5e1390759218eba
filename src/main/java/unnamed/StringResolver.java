/*
 * Looks up a string for a given key.
 */
package unnamed;

public interface StringResolver {
    String resolve(String key);
}
