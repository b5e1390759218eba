package unnamed;

import com.elrefen.commons.util.persistence.ValueNotFound;
import com.elrefen.deferred.Promise;
import com.elrefen.explore.explore.network.adapter.ExploreActionTypeAdapter;
import com.elrefen.explore.explore.network.adapter.ExploreCarouselTypeAdapterDelegate;
import com.elrefen.explore.explore.network.adapter.ExploreListTypeAdapterDelegate;
import com.elrefen.explore.explore.network.adapter.ExploreModuleTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Set;

/**
 * The app's key-value storage: strings, numbers, flags and string sets under SharedPreferenceKeys,
 * read at once or through promises, and objects kept as their JSON.
 */
public abstract class KeyValueStorage {
    /** The explore page is kept as the API sends it (ExploreStorage): its modules and actions are read back by their adapters. */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(ModuleDto.class, new ExploreModuleTypeAdapter(new ExploreCarouselTypeAdapterDelegate(),
                    new ExploreListTypeAdapterDelegate()))
            .registerTypeAdapter(ActionDo.class, new ExploreActionTypeAdapter()).create();

    protected final DeferredFactory deferredFactory;

    protected KeyValueStorage(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    /** The value, or null when the key is absent. */
    public abstract String getString(SharedPreferenceKey key);

    public abstract Set<String> getStringSet(SharedPreferenceKey key);

    public abstract Promise<String, ValueNotFound, Void> getStringAsync(SharedPreferenceKey key);

    public abstract long getLong(SharedPreferenceKey key, long defaultValue);

    public abstract int getInt(SharedPreferenceKey key, int defaultValue);

    public abstract Promise<Integer, Void, Void> getIntAsync(SharedPreferenceKey key, int defaultValue);

    public abstract boolean getBoolean(SharedPreferenceKey key, boolean defaultValue);

    public abstract Promise<Boolean, Void, Void> getBooleanAsync(SharedPreferenceKey key, boolean defaultValue);

    public abstract void putString(SharedPreferenceKey key, String value);

    public abstract void putStringSet(SharedPreferenceKey key, Set<String> values);

    public abstract Promise<Void, Void, Void> putStringAsync(SharedPreferenceKey key, String value);

    public abstract void putInt(SharedPreferenceKey key, int value);

    public abstract void putLong(SharedPreferenceKey key, long value);

    public abstract void putBoolean(SharedPreferenceKey key, boolean value);

    public abstract Promise<Void, Void, Void> putBooleanAsync(SharedPreferenceKey key, boolean value);

    public abstract void remove(SharedPreferenceKey key);

    public abstract Promise putIntAsync(SharedPreferenceKey key, Integer value);

    public abstract Boolean hasKey(SharedPreferenceKey key);

    public final String getString2(SharedPreferenceKey key) {
        return getString(key);
    }

    public final void putString2(SharedPreferenceKey key, String value) {
        putString(key, value);
    }

    public final void putLong2(SharedPreferenceKey key, long value) {
        putLong(key, value);
    }

    public final void remove2(SharedPreferenceKey key) {
        remove(key);
    }

    public final void putBoolean2(SharedPreferenceKey key, boolean value) {
        putBoolean(key, value);
    }

    public final void putInt2(SharedPreferenceKey key, int value) {
        putInt(key, value);
    }

    public final void setLong(SharedPreferenceKey key, long value) {
        putLong(key, value);
    }

    public final void put(SharedPreferenceKey key, String value) {
        putString(key, value);
    }

    public final void put(SharedPreferenceKey key, boolean value) {
        putBoolean(key, value);
    }

    public final void put(SharedPreferenceKey key, Object value) {
        putObject(key, value);
    }

    public abstract float getFloat(SharedPreferenceKey key);

    /** Several changes written together by apply(). */
    public abstract SharedPreferencesKeyValueStorage.Editor edit();

    /** The object stored as JSON under key, or null; a malformed value throws JsonSyntaxException. */
    public final <T> T getObject(SharedPreferenceKey key, Class<T> type) {
        String json = getString(key);
        return json == null ? null : GSON.fromJson(json, type);
    }

    /** getObject for a generic type, such as a TypeToken's list type. */
    public final <T> T getObject(SharedPreferenceKey key, java.lang.reflect.Type type) {
        String json = getString(key);
        return json == null ? null : GSON.fromJson(json, type);
    }

    public final <T> T getObjectSync(SharedPreferenceKey key, Class<T> type) {
        return getObject(key, type);
    }

    public final <T> T get(SharedPreferenceKey key, Class<T> type) {
        return getObject(key, type);
    }

    /** Stores value as its JSON; null removes the key. */
    public final void putObject(SharedPreferenceKey key, Object value) {
        if (value == null) {
            remove(key);
        } else {
            putString(key, GSON.toJson(value));
        }
    }
}
