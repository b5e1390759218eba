/*
 * Dagger factory that resolves the SharedPreferences provider on each get and wraps the result in
 * a new PreferencesHolder. Sharing of the underlying preferences depends on that provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.SharedPreferences;

public final class PreferencesHolderProvider implements Factory<PreferencesHolder> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public PreferencesHolderProvider(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public PreferencesHolder get() {
        return new PreferencesHolder(this.sharedPreferencesProvider.get());
    }
}
