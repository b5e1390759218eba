/*
 * Dagger factory that makes a new ExploreStorage on each get call, wrapping the key-value storage
 * its provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExploreStorageFactory implements Factory<ExploreStorage> {
   private final Provider<KeyValueStorage> keyValueStorageProvider;

   public ExploreStorageFactory(Provider<KeyValueStorage> keyValueStorageProvider) {
      this.keyValueStorageProvider = keyValueStorageProvider;
   }

   @Override
   public final ExploreStorage get() {
      return new ExploreStorage(this.keyValueStorageProvider.get());
   }
}
