/*
 * Stateless Dagger factory kept as one shared instance; each get call returns a new, independent
 * ForegroundFlags object.
 */
package unnamed;

import dagger.internal.Factory;

public final class ForegroundFlagsFactory implements Factory<ForegroundFlags> {
   private static final ForegroundFlagsFactory instance = new ForegroundFlagsFactory();

   public static ForegroundFlagsFactory getInstance() {
      return instance;
   }

   @Override
   public final ForegroundFlags get() {
      return new ForegroundFlags();
   }
}
