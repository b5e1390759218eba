/*
 * Dagger factory with one shared instance that builds a new SettingsClassResolver on each get; the
 * resolver's only method is static.
 */
package unnamed;

import dagger.internal.Factory;

public final class SettingsClassResolverFactory implements Factory<SettingsClassResolver> {
   private static final SettingsClassResolverFactory INSTANCE = new SettingsClassResolverFactory();

   public static SettingsClassResolverFactory getInstance() {
      return INSTANCE;
   }

   @Override
   public final SettingsClassResolver get() {
      return new SettingsClassResolver();
   }
}
