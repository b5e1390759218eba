package unnamed;

import android.content.SharedPreferences;

public final class PreferencesHolderProvider implements mdq<PreferencesHolder> {
    private final mlg<SharedPreferences> sharedPreferencesProvider;

    public PreferencesHolderProvider(mlg<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Wraps whatever SharedPreferences the provider returns, in a new holder per call.
     */
    public PreferencesHolder get() {
        return new PreferencesHolder(this.sharedPreferencesProvider.get());
    }
}
