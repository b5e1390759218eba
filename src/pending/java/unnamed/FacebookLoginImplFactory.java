/*
 * Stateless Dagger factory shared as one instance through create(). Each get() builds a new
 * FacebookLoginImpl that needs no dependencies.
 */
package unnamed;

import dagger.internal.Factory;

public final class FacebookLoginImplFactory implements Factory<FacebookLoginImpl> {
   private static final FacebookLoginImplFactory INSTANCE = new FacebookLoginImplFactory();

   public static FacebookLoginImplFactory create() {
      return INSTANCE;
   }

   @Override
   public final FacebookLoginImpl get() {
      return new FacebookLoginImpl();
   }
}
