/*
 * Stateless Dagger factory kept as one shared instance; every get call returns a new
 * BasicRowBinder.
 */
package unnamed;

import dagger.internal.Factory;

public final class BasicRowBinderFactory implements Factory<BasicRowBinder>
{
   private static final BasicRowBinderFactory INSTANCE = new BasicRowBinderFactory();

   public static BasicRowBinderFactory getInstance()
   {
      return INSTANCE;
   }

   @Override
   public final BasicRowBinder get()
   {
      return new BasicRowBinder();
   }
}
