/*
 * Stateless Dagger factory kept as one shared instance; each get call returns a new
 * RelativeDateUtils object.
 */
package unnamed;

import dagger.internal.Factory;

public final class RelativeDateUtilsFactory implements Factory<RelativeDateUtils> {
   private static final RelativeDateUtilsFactory instance = new RelativeDateUtilsFactory();

   public static RelativeDateUtilsFactory getInstance() {
      return instance;
   }

   @Override
   public final RelativeDateUtils get() {
      return new RelativeDateUtils();
   }
}
