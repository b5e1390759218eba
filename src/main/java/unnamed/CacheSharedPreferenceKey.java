/*
 * Names a cached preference key and stores it exactly as a Constant does.
 */
package unnamed;

public final class CacheSharedPreferenceKey extends Constant {
   public CacheSharedPreferenceKey(String keyName) {
      super(keyName);
   }
}
