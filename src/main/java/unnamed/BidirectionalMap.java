/*
 * Keeps a forward and a reverse HashMap in step so each value maps back to exactly one key, which
 * makes containsValue a hash lookup. Writes go through put, which first evicts the key that
 * already held the new value and the old value of the key being written, keeping both maps
 * one-to-one. The entrySet, keySet and values views come straight from the forward map.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class BidirectionalMap<K, V> implements Map<K, V> {
    private Map<K, V> forward;
    private Map<V, K> reverse;
    
    public BidirectionalMap() {
        this.forward = new HashMap<>();
        this.reverse = new HashMap<>();
    }
    
    @Override
    public final void clear() {
        this.forward.clear();
        this.reverse.clear();
    }
    
    @Override
    public final boolean containsKey(Object key) {
        return this.forward.containsKey(key);
    }
    
    @Override
    public final boolean containsValue(Object value) {
        return this.reverse.containsKey(value);
    }
    
    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return this.forward.entrySet();
    }
    
    @Override
    public final V get(Object key) {
        return this.forward.get(key);
    }
    
    @Override
    public final boolean isEmpty() {
        return this.forward.isEmpty();
    }
    
    @Override
    public final Set<K> keySet() {
        return this.forward.keySet();
    }
    
    @Override
    public final V put(K key, V value) {
        // Example: with {a=1, b=2}, put(a, 2) removes b from forward, drops 1 from reverse, then
        // maps 2 to a, which leaves {a=2} and returns 1.
        V previous = this.forward.get(key);
        this.forward.remove(this.reverse.get(value));
        this.reverse.remove(previous);
        this.reverse.put(value, key);
        this.forward.put(key, value);
        return previous;
    }
    
    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator = map.entrySet().iterator();
        
        while (iterator.hasNext()) {
            Map.Entry<? extends K, ? extends V> entry = iterator.next();
            this.put(entry.getKey(), entry.getValue());
        }
    }
    
    @Override
    public final V remove(Object key) {
        // Removing by key also drops its value from the reverse map; an absent key returns null.
        V value = this.forward.remove(key);
        this.reverse.remove(value);
        return value;
    }
    
    @Override
    public final int size() {
        return this.forward.size();
    }
    
    @Override
    public final Collection<V> values() {
        return this.forward.values();
    }
}
