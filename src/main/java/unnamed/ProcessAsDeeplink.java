/*
 * Takes a URL string and returns a boolean result.
 */
package unnamed;

public interface ProcessAsDeeplink {
  boolean invoke(final String url);
}
