/*
 * Dagger factory for PersonalDataStorage that can only be obtained through the static create
 * method, because the constructor is private. Each get call builds a fresh storage object, and
 * with it a fresh read-write lock. That lock therefore only coordinates callers that share one
 * instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.json.Json;

public final class PersonalDataStorageFactory implements Factory<PersonalDataStorage> {
    private final Provider<SharedPreferencesKeyValueStorage> storageProvider;
    private final Provider<Json> jsonProvider;

    private PersonalDataStorageFactory(Provider<SharedPreferencesKeyValueStorage> storageProvider, Provider<Json> jsonProvider) {
        this.storageProvider = storageProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final PersonalDataStorage get() {
        return new PersonalDataStorage(this.storageProvider.get(), this.jsonProvider.get());
    }

    public static PersonalDataStorageFactory create(Provider<SharedPreferencesKeyValueStorage> storageProvider, Provider<Json> jsonProvider) {
        return new PersonalDataStorageFactory(storageProvider, jsonProvider);
    }
}
