/*
 * Single-method contract for wiping cookies, implemented here by CookieClearer.
 */
package unnamed;

public interface CookieCleaner {

  void clear();
}
