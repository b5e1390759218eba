/*
 * Dagger factory that builds a new EventStatsStorage on each get call, obtaining SharedPreferences
 * from its provider at that moment rather than when the factory is created.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

public final class EventStatsStorageFactory implements Factory<EventStatsStorage> {
   private final Provider<SharedPreferences> preferencesProvider;

   private EventStatsStorageFactory(Provider<SharedPreferences> preferencesProvider) {
      this.preferencesProvider = preferencesProvider;
   }

   public static EventStatsStorageFactory create(Provider<SharedPreferences> preferencesProvider) {
      return new EventStatsStorageFactory(preferencesProvider);
   }

   @Override
   public final EventStatsStorage get() {
      return new EventStatsStorage(this.preferencesProvider.get());
   }
}
