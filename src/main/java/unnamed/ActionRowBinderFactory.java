/*
 * Stateless Dagger factory kept as one shared instance; every get call returns a new
 * ActionRowBinder.
 */
package unnamed;

import dagger.internal.Factory;

public final class ActionRowBinderFactory implements Factory<ActionRowBinder>
{
   private static final ActionRowBinderFactory INSTANCE = new ActionRowBinderFactory();

   public static ActionRowBinderFactory getInstance()
   {
      return INSTANCE;
   }

   @Override
   public final ActionRowBinder get()
   {
      return new ActionRowBinder();
   }
}
