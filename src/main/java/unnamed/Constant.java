/*
 * A storage key whose second superclass argument is fixed at byte 0.
 */
package unnamed;

public class Constant extends StorageKey {
   public Constant(String keyName) {
      super(keyName, (byte)0);
   }
}
