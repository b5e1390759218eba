/*
 * One shared factory instance through create(), but each get() builds a new LastShownScreen, so
 * screens are never shared.
 */
package unnamed;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<LastShownScreen> {
      private static final PresenterFactory INSTANCE = new PresenterFactory();

   public static PresenterFactory create() {
      return INSTANCE;
   }

      @Override
      public final LastShownScreen get() {
         return new LastShownScreen();
      }
}
