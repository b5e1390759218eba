/*
 * Dagger factory that creates a new ShareConfigDataSource backed by the provided SharedPreferences
 * on each get call; the constructor is private, so instances come only from create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

public final class ShareConfigDataSourceFactory implements Factory<ShareConfigDataSource> {
    private final Provider<SharedPreferences> demoSharedPreferencesProvider;

    private ShareConfigDataSourceFactory(Provider<SharedPreferences> demoSharedPreferencesProvider) {
        this.demoSharedPreferencesProvider = demoSharedPreferencesProvider;
    }

    public static ShareConfigDataSourceFactory create(Provider<SharedPreferences>
                                                               demoSharedPreferencesProvider) {
        return new ShareConfigDataSourceFactory(demoSharedPreferencesProvider);
    }

    @Override
    public final ShareConfigDataSource get() {
        // Preferences are fetched at each get call, so whether instances share them is up to the
        // provider.
        SharedPreferences demoSharedPreferences = demoSharedPreferencesProvider.get();
        return new ShareConfigDataSource(demoSharedPreferences);
    }
}
