package unnamed;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

/**
 * Settings read and written at once in SharedPreferences, under the app's keys; an Editor writes
 * several together.
 */
public final class PreferenceStore {
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    private static String name(SharedPreferenceKey key) {
        return SharedPreferenceKeysKt.buildStringKey(key);
    }

    /** The value, or null when the key is absent. */
    public String getString(SharedPreferenceKey key) {
        return sharedPreferences.getString(name(key), null);
    }

    /** The set, or an empty one when the key is absent (the session config's readers take it as never null). */
    public Set<String> getStringSet(SharedPreferenceKey key) {
        return sharedPreferences.getStringSet(name(key), Collections.<String>emptySet());
    }

    public boolean getBoolean(SharedPreferenceKey key, boolean defaultValue) {
        return sharedPreferences.getBoolean(name(key), defaultValue);
    }

    public int getInt(SharedPreferenceKey key, int defaultValue) {
        return sharedPreferences.getInt(name(key), defaultValue);
    }

    public long getLong(SharedPreferenceKey key, long defaultValue) {
        return sharedPreferences.getLong(name(key), defaultValue);
    }

    public void putString(SharedPreferenceKey key, String value) {
        edit().putString(key, value).apply();
    }

    public void putInt(SharedPreferenceKey key, int value) {
        edit().putInt(key, value).apply();
    }

    public Editor edit() {
        return new Editor(sharedPreferences.edit());
    }

    /** Changes that show only once apply() runs, all together. */
    public static final class Editor {
        private final SharedPreferences.Editor editor;

        Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor putString(SharedPreferenceKey key, String value) {
            editor.putString(name(key), value);
            return this;
        }

        public Editor putStringSet(SharedPreferenceKey key, Set<String> value) {
            editor.putStringSet(name(key), value);
            return this;
        }

        public Editor putBoolean(SharedPreferenceKey key, boolean value) {
            editor.putBoolean(name(key), value);
            return this;
        }

        public Editor putInt(SharedPreferenceKey key, int value) {
            editor.putInt(name(key), value);
            return this;
        }

        public Editor putLong(SharedPreferenceKey key, long value) {
            editor.putLong(name(key), value);
            return this;
        }

        public Editor remove(SharedPreferenceKey key) {
            editor.remove(name(key));
            return this;
        }

        public void apply() {
            editor.apply();
        }
    }
}
