/*
 * Dagger factory that wraps the SharedPreferences from its provider in a new UserEventStorage on
 * each get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

public final class UserEventStorageProvider implements Factory<UserEventStorage> {
    private final Provider<SharedPreferences> sharedPreferences;

    private UserEventStorageProvider(Provider<SharedPreferences> sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public static UserEventStorageProvider create(Provider<SharedPreferences> sharedPreferences) {
        return new UserEventStorageProvider(sharedPreferences);
    }

    @Override
    public final UserEventStorage get() {
        Provider<SharedPreferences> sharedPreferences = this.sharedPreferences;
        // The preferences are looked up at this call, not when the factory is created.
        return new UserEventStorage(sharedPreferences.get());
    }
}
