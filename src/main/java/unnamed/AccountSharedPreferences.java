package unnamed;

import android.content.SharedPreferences;

import com.annimon.stream.Optional;

import java.util.Map;
import java.util.Set;

/**
 * The preferences of the active account: ActiveAccountManager points preferences at that account's
 * file when it enables the account's storages and empties it when it clears the account. Used with
 * no account enabled, it throws IllegalStateException.
 */
public final class AccountSharedPreferences implements SharedPreferences {
    public final SharedPreferencesProvider preferencesProvider;
    public Optional<SharedPreferences> preferences = Optional.empty();

    public AccountSharedPreferences(SharedPreferencesProvider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    private SharedPreferences current() {
        if (!preferences.isPresent()) {
            throw new IllegalStateException("No account storage is enabled");
        }
        return preferences.get();
    }

    @Override
    public Map<String, ?> getAll() {
        return current().getAll();
    }

    @Override
    public String getString(String key, String defValue) {
        return current().getString(key, defValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return current().getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return current().getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return current().getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return current().getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return current().getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return current().contains(key);
    }

    @Override
    public Editor edit() {
        return current().edit();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        current().registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        current().unregisterOnSharedPreferenceChangeListener(listener);
    }
}
