/*
 * Dagger factory holding one Provider per SettingsStorage constructor argument. Each get pulls a
 * fresh value from every provider and builds a new storage, so the factory caches nothing.
 * Instances come only from create, as the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.json.Json;

public final class SettingsStorageFactory implements Factory<SettingsStorage> {
   private final Provider<DatabaseHelperProvider> databaseHelperProvider;
   private final Provider<DatabaseContext> databaseContext;
   private final Provider<SettingsClassResolver> classResolver;
   private final Provider<Json> json;
   private final Provider<Clock> clock;
   private final Provider<StorageChangeNotifier> storageChangeNotifier;
   private final Provider<ResettableFlag> resettableFlag;

   private SettingsStorageFactory(Provider<DatabaseHelperProvider> databaseHelperProvider, Provider<DatabaseContext> databaseContext, Provider<SettingsClassResolver> classResolver, Provider<Json> json, Provider<Clock> clock, Provider<StorageChangeNotifier> storageChangeNotifier, Provider<ResettableFlag> resettableFlag) {
      this.databaseHelperProvider = databaseHelperProvider;
      this.databaseContext = databaseContext;
      this.classResolver = classResolver;
      this.json = json;
      this.clock = clock;
      this.storageChangeNotifier = storageChangeNotifier;
      this.resettableFlag = resettableFlag;
   }

   /**
    * Stores the providers without calling any; nothing is resolved until get.
    */
   public static SettingsStorageFactory create(Provider<DatabaseHelperProvider> databaseHelperProvider, Provider<DatabaseContext> databaseContext, Provider<SettingsClassResolver> classResolver, Provider<Json> json, Provider<Clock> clock, Provider<StorageChangeNotifier> storageChangeNotifier, Provider<ResettableFlag> resettableFlag) {
      return new SettingsStorageFactory(databaseHelperProvider, databaseContext, classResolver, json, clock, storageChangeNotifier, resettableFlag);
   }

   @Override
   public final SettingsStorage get() {
      // These are raw Provider locals, and the casts below restore the types. Each provider must
      // yield its matching type, or get throws ClassCastException.
      Provider databaseHelperProvider = this.databaseHelperProvider;
      Provider databaseContext = this.databaseContext;
      Provider classResolver = this.classResolver;
      Provider json = this.json;
      Provider clock = this.clock;
      Provider storageChangeNotifier = this.storageChangeNotifier;
      Provider resettableFlag = this.resettableFlag;
      // Argument order must match the SettingsStorage constructor: helper, context, resolver,
      // Json, clock, notifier, flag.
      return new SettingsStorage((DatabaseHelperProvider)databaseHelperProvider.get(), (DatabaseContext)databaseContext.get(), (SettingsClassResolver)classResolver.get(), (Json)json.get(), (Clock)clock.get(), (StorageChangeNotifier)storageChangeNotifier.get(), (ResettableFlag)resettableFlag.get());
   }
}
