/*
 * Dagger factory exposed as one shared instance; each get still creates a new PhoneSimExtraKeys,
 * which has no instance state.
 */
package unnamed;

import dagger.internal.Factory;

public final class PhoneSimExtraKeysProvider implements Factory<PhoneSimExtraKeys> {
   private static final PhoneSimExtraKeysProvider instance = new PhoneSimExtraKeysProvider();

   public static PhoneSimExtraKeysProvider getInstance() {
      return instance;
   }

   @Override
   public final PhoneSimExtraKeys get() {
      return new PhoneSimExtraKeys();
   }
}
