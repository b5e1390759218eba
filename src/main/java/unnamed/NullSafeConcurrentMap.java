/*
 * Forwards calls to a wrapped ConcurrentMap and adds a null-key guard only on single-key
 * operations. clear, putAll, entrySet, keySet, values, containsValue, isEmpty and size go straight
 * through, so the delegate's own rules on nulls apply to them.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

/**
 * Wraps a ConcurrentMap so that null keys are ignored: lookups and removals return
 * null or false, and writes with a null key are skipped.
 */
public final class NullSafeConcurrentMap<K, V> implements ConcurrentMap<K, V> {
    private ConcurrentMap<K, V> delegate;

    /**
     * Takes a raw ConcurrentMap, so its key and value types are not checked against K and V here.
     */
    public NullSafeConcurrentMap(ConcurrentMap delegate) {
        this.delegate = delegate;
    }

    public V putIfAbsent(K key, V value) {
        // A null key returns null, which a caller cannot tell apart from a successful insert into
        // an absent slot.
        return key == null ? null : this.delegate.putIfAbsent(key, value);
    }

    public boolean remove(Object key, Object value) {
        // A null key gives false, the same answer as a key that was not mapped to value.
        return key != null && this.delegate.remove(key, value);
    }

    public boolean replace(K key, V oldValue, V newValue) {
        return key != null && this.delegate.replace(key, oldValue, newValue);
    }

    public V replace(K key, V value) {
        return key == null ? null : this.delegate.replace(key, value);
    }

    public void clear() {
        this.delegate.clear();
    }

    public boolean containsKey(Object key) {
        return key != null && this.delegate.containsKey(key);
    }

    public boolean containsValue(Object value) {
        return this.delegate.containsValue(value);
    }

    public Set<Entry<K, V>> entrySet() {
        return this.delegate.entrySet();
    }

    public V get(Object key) {
        return key == null ? null : this.delegate.get(key);
    }

    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public Set<K> keySet() {
        return this.delegate.keySet();
    }

    public V put(K key, V value) {
        return key == null ? null : this.delegate.put(key, value);
    }

    public void putAll(Map<? extends K, ? extends V> map) {
        // Entries are not filtered, so a null key inside map reaches the delegate unchanged.
        this.delegate.putAll(map);
    }

    public V remove(Object key) {
        return key == null ? null : this.delegate.remove(key);
    }

    public int size() {
        return this.delegate.size();
    }

    public Collection<V> values() {
        return this.delegate.values();
    }
}
