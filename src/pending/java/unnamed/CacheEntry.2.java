package unnamed;

import com.elrefen.commons.util.persistence.ValueNotFound;
import com.elrefen.deferred.Promise;
import com.elrefen.json.JsonUtils;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * Base for typed key-value storage keyed by PreferenceKey2. The object helpers are final and go
 * through getString2/putString2, so a subclass that overrides those two also decides how objects
 * are stored and when they stop being returned.
 */
public abstract class CacheEntry {
    protected final DeferredFactory deferredFactory;

    protected CacheEntry(final DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    /**
     * Returns null without calling the JSON decoder when getString2 gives null. Otherwise it
     * decodes the stored JSON into classOfT.
     */
    public final <T> T getObject(final PreferenceKey2 preferenceKey,
                                 final Class<T> classOfT) {
        final String value = this.getString2(preferenceKey);
        if (value == null) {
            return null;
        }
        return JsonUtils.getInstance().fromJson(value, classOfT);
    }

    /**
     * Same as the Class overload, but takes a Type so generic targets such as a parameterized list
     * can be decoded.
     */
    public final <T> T getObject(final PreferenceKey2 preferenceKey,
                                 final Type type) {
        final String value = this.getString2(preferenceKey);
        if (value == null) {
            return null;
        }
        return JsonUtils.getInstance().fromJson(value, type);
    }

    public abstract int getInt(final PreferenceKey2 preferenceKey,
                               final int i);

    public abstract long getLong(final PreferenceKey2 preferenceKey,
                                 final long l);

    public abstract Promise<Void, Void, Void> putIntAsync(final PreferenceKey2 preferenceKey,
                                                          final Integer value);

    public abstract Boolean hasKey(final PreferenceKey2 preferenceKey);

    public abstract void putString2(final PreferenceKey2 preferenceKey,
                                    final String str);

    public abstract void putStringSet2(final PreferenceKey2 preferenceKey,
                                       final Set<String> set);

    public abstract boolean getBoolean(final PreferenceKey2 preferenceKey,
                                       final boolean b);

    public abstract Promise<Integer, Void, Void> getIntAsync(final PreferenceKey2 preferenceKey,
                                                             final int i);

    public abstract Promise<Void, Void, Void> putStringAsync(final PreferenceKey2 preferenceKey,
                                                             final String value);

    public abstract Promise<Boolean, Void, Void> getBooleanAsync(final PreferenceKey2 preferenceKey,
                                                                 final boolean b);

    public abstract String getString2(final PreferenceKey2 preferenceKey);

    public abstract void putLong2(final PreferenceKey2 preferenceKey,
                                  final long l);

    public abstract Set<String> getStringSet(final PreferenceKey2 preferenceKey);

    public abstract void putInt2(final PreferenceKey2 preferenceKey,
                                 final int n);

    public abstract void putBoolean2(final PreferenceKey2 preferenceKey,
                                     final boolean b);

    public abstract Promise<String, ValueNotFound, Void> getStringAsync(final PreferenceKey2 preferenceKey);

    public abstract Promise<Void, Void, Void> putBooleanAsync(final PreferenceKey2 preferenceKey,
                                                              final boolean b);

    public abstract void remove2(final PreferenceKey2 preferenceKey);

    /**
     * Encodes t as JSON and stores it through putString2, so a subclass's putString2 behaviour,
     * such as time stamping, applies to objects too.
     */
    public final <T> void putObject(final PreferenceKey2 preferenceKey, final T t) {
        final String json = JsonUtils.getInstance().toJson(t);
        this.putString2(preferenceKey, json);
    }
}
