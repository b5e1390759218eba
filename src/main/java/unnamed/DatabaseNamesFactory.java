/*
 * Stateless Dagger factory kept as one shared instance; every get call returns a new
 * DatabaseNames.
 */
package unnamed;

import dagger.internal.Factory;

public final class DatabaseNamesFactory implements Factory<DatabaseNames>
{
   private static final DatabaseNamesFactory INSTANCE = new DatabaseNamesFactory();

   public static DatabaseNamesFactory getInstance()
   {
      return INSTANCE;
   }

   @Override
   public final DatabaseNames get()
   {
      return new DatabaseNames();
   }
}
