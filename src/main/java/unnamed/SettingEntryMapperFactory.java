/*
 * Dagger factory with one shared instance; each get builds a new SettingEntryMapper, which holds
 * no fields of its own.
 */
package unnamed;

import dagger.internal.Factory;

public final class SettingEntryMapperFactory implements Factory<SettingEntryMapper> {
   private static final SettingEntryMapperFactory INSTANCE = new SettingEntryMapperFactory();

   public static SettingEntryMapperFactory getInstance() {
      return INSTANCE;
   }

   @Override
   public final SettingEntryMapper get() {
      return new SettingEntryMapper();
   }
}
