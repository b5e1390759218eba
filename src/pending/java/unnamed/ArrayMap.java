/*
 * Adds the full Map interface to SimpleArrayMap. It builds one MapCollections adapter on first use
 * and routes the adapter's hooks to this map's array and methods. Key, value and entry views are
 * cached and write through to the map. The bulk set operations delegate to MapCollections helpers.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A {@link Map} on top of {@link SimpleArrayMap}, which keeps its keys and
 * values interleaved in a single array.
 *
 * @param <K> The type of the keys in the map.
 * @param <V> The type of the values in the map.
 */
public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
    /**
     * Created lazily by getCollection and then kept, so the views it caches are reused by later
     * calls.
     */
    MapCollections<K, V> mCollections;

    /**
     * Create a new empty ArrayMap.
     */
    public ArrayMap() {
        super();
    }

    /**
     * Create a new ArrayMap with a given initial capacity.
     */
    public ArrayMap(int capacity) {
        super(capacity);
    }

    /**
     * Create a new ArrayMap with the mappings from the given map.
     */
    public ArrayMap(SimpleArrayMap map) {
        super(map);
    }

    /**
     * Lazily create the MapCollections wrapper.
     */
    private MapCollections<K, V> getCollection() {
        if (mCollections == null) {
            // Each hook reads or changes this map directly, so the views stay in step with it
            // rather than holding copies.
            mCollections = new MapCollections<K, V>() {
                @Override
                protected final int colGetSize() {
                    return ArrayMap.this.mSize;
                }

                @Override
                protected final Object colGetEntry(int index, int offset) {
                    // Entry index i occupies slots 2i and 2i+1; for index 2, offset 0 reads slot 4
                    // and offset 1 reads slot 5.
                    return ArrayMap.this.mArray[(index << 1) + offset];
                }

                @Override
                protected final int colIndexOfKey(Object key) {
                    return ArrayMap.this.indexOfKey(key);
                }

                @Override
                protected final int colIndexOfValue(Object value) {
                    return ArrayMap.this.indexOfValue(value);
                }

                @Override
                protected final Map<K, V> colGetMap() {
                    return ArrayMap.this;
                }

                @Override
                protected final void colPut(K key, V value) {
                    ArrayMap.this.put(key, value);
                }

                @Override
                protected final V colSetValue(int index, V value) {
                    return ArrayMap.this.setValueAt(index, value);
                }

                @Override
                protected final void colRemoveAt(int index) {
                    ArrayMap.this.removeAt(index);
                }

                @Override
                protected final void colClear() {
                    ArrayMap.this.clear();
                }
            };
        }
        return mCollections;
    }


    /**
     * Passes this map to the MapCollections helper; removeAll and retainAll below follow the same
     * pattern.
     */
    public boolean containsAll(Collection<?> collection) {
        return MapCollections.containsAllHelper(this, collection);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Grows storage once for the combined count before inserting. Keys already present are
        // overwritten by put, so capacity may end up larger than the final size.
        ensureCapacity(mSize + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public boolean removeAll(Collection<?> collection) {
        return MapCollections.removeAllHelper(this, collection);
    }

    public boolean retainAll(Collection<?> collection) {
        return MapCollections.retainAllHelper(this, collection);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        MapCollections<K, V> collection = getCollection();
        // The entry set is built on the first call and stored on the adapter, so later calls
        // return the same view.
        if (collection.mEntrySet == null) {
            collection.mEntrySet = collection.new EntrySet();
        }
        return collection.mEntrySet;
    }

    @Override
    public Set<K> keySet() {
        return getCollection().getKeySet();
    }

    @Override
    public Collection<V> values() {
        MapCollections<K, V> collection = getCollection();
        // Like the entry set, the values view is created once and cached on the adapter.
        if (collection.mValues == null) {
            collection.mValues = collection.new ValuesCollection();
        }
        return collection.mValues;
    }
}
