/*
 * dd subclass that indexes entries by key in a HashMap. It overrides i to look keys up in that
 * map.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.HashMap;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class dc<K, V> extends dd<K, V> {
    // Entries indexed by key for fast lookup.
    public HashMap<K, dd.c<K, V>> mHashMap;

    public dc() {
        this.mHashMap = new HashMap<>();
    }

    public final boolean contains(K key) {
        return this.mHashMap.containsKey(key);
    }

    /**
     * Lookups by key are answered from mHashMap. A key with no entry yields null.
     */
    @Override
    protected final dd.c<K, V> i(K k) {
        return this.mHashMap.get(k);
    }

    @Override
    public final V putIfAbsent(K k, V v) {
        // When the key is already indexed, its existing value is returned and nothing is replaced.
        // Otherwise the result of a(k, v) is stored in the index and null is returned.
        dd.c<K, V> entry = i(k);
        if (entry != null) {
            return entry.mValue;
        }
        this.mHashMap.put(k, a(k, v));
        return null;
    }

    @Override
    public final V remove(K k) {
        // The value returned comes from super.remove. The key is then removed from the index too.
        V value = super.remove(k);
        this.mHashMap.remove(k);
        return value;
    }
}
