/*
 * Stateless Dagger factory kept as one shared instance; every get call returns a new
 * ToggleRowBinder.
 */
package unnamed;

import dagger.internal.Factory;

public final class ToggleRowBinderFactory implements Factory<ToggleRowBinder>
{
   private static final ToggleRowBinderFactory INSTANCE = new ToggleRowBinderFactory();

   public static ToggleRowBinderFactory getInstance()
   {
      return INSTANCE;
   }

   @Override
   public final ToggleRowBinder get()
   {
      return new ToggleRowBinder();
   }
}
