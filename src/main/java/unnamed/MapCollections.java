package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Helper for writing standard Java collection interfaces to a data
 * structure.
 */
abstract class MapCollections<K, V> {

    /**
     * Return the key (column 0) or value (column 1) stored at the given index.
     * @param index The object index.
     * @param column Which column's data to return.
     */
    protected abstract Object valueAt(int index, int column);

    /**
     * Replace the value at the given index of this data structure.
     * @param index The object index.
     * @param value Value the value to set.
     * @return the previous value
     */
    protected abstract V setValueAt(int index, V value);

    /**
     * Return the index of the given key, or a negative number if it is absent.
     */
    protected abstract int indexOfKey(Object key);

    /**
     * Return the index of the given value, or a negative number if it is absent.
     */
    protected abstract int indexOfValue(Object value);

    /**
     * Return the current number of entries of this data structure.
     */
    protected abstract int getSize();

    /**
     * Remove all contents from this data structure.
     */
    protected abstract void clearAll();

    /**
     * Remove this data structure item from a specific position.
     * @param index The object index.
     */
    protected abstract void removeAt(int index);

    /**
     * Add a new value to this data structure item.
     * @param key Key the key to add.
     * @param value Value the value to add.
     */
    protected abstract void put(K key, V value);

    /**
     * Return the backing map.
     */
    protected abstract Map<K,V> getMap();


    /**
     * Created on first use and then cached, so every call returns the same view.
     */
    KeySetView keySet;
    final public  Set<K> keySet() {
        if (keySet == null)
            return keySet = new KeySetView();

        return keySet;
    }

    /**
     * Create a new Object array with the contents of this data structure.
     * @param offset Which column's data to return.
     * @return Returns a new Object array containing all of the data
     * objects for the requested column.
     */
    public final Object[] toObjectArray(int offset){
        // The size is read once, and the returned array has exactly that length.
        final int N = getSize();
        Object[] ret = new Object[N];

        for (int i=0; i<N; i++){
            ret[i] = valueAt(i, offset);
        }

        return ret;
    }

    ValuesView values;
    final class ValuesView implements Collection<V>{
        @Override
        final public  boolean add(V object){
            throw new UnsupportedOperationException();
        }

        @Override
        final public  boolean addAll(Collection<? extends V> collection){
            throw new UnsupportedOperationException();
        }

        @Override
        final public  void clear(){
            clearAll();
        }

        @Override
        final public  boolean contains(Object object){
            return indexOfValue(object) >= 0;
        }

        @Override
        final public  boolean containsAll(Collection<?> collection){
            for (Object candidate : collection){
                if (!contains(candidate)){
                    return false;
                }
            }

            return true;
        }

        @Override
        final public  boolean isEmpty(){
            return getSize() == 0;
        }

        final public  Iterator<V> iterator() {
            return new ColumnIterator<V>(1);
        }

        @Override
        final public  boolean remove(Object object){
            int n = indexOfValue(object);
            if (n >= 0){
                removeAt(n);
                return true;
            }
            return false;
        }

        @Override
        final public  boolean removeAll(Collection<?> collection){
            int n = getSize();
            boolean b = false;
            // Relies on removeAt moving later entries down by one. i-- revisits the slot that now
            // holds the next entry, and n-- keeps the bound in step. For example, with 3 entries
            // and index 0 removed, index 0 is checked again against a bound of 2.
            for (int i=0; i<n; i++){
                if (collection.contains(valueAt(i, 1))){
                    removeAt(i);
                    i--;
                    n--;
                    b = true;
                }
            }
            return b;
        }

        @Override
        final public  boolean retainAll(Collection<?> collection){
            int n = getSize();
            boolean b = false;
            // Walks the entries the same way as removeAll, but removes the entries whose value is
            // not in the collection.
            for (int i=0; i<n; i++){
                if (!collection.contains(valueAt(i, 1))){
                    removeAt(i);
                    i--;
                    n--;
                    b = true;
                }
            }
            return b;
        }

        @Override
        final public  int size(){
            return getSize();
        }

        @Override
        final public  Object[] toArray(){
            return toObjectArray(1);
        }

        @Override
        final public  <T> T[] toArray(T[] elements){
            return toTypedArray(elements, 1);
        }


    }

    /**
     * Copy the data of the requested column into the given array, allocating
     * a new array of the same component type if it is too small.
     * @param offset Which column's data to return.
     * @return Returns an array containing all of the data
     * objects for the requested column.
     */
    public final <T> T[] toTypedArray(T[] array, int offset){
        final int N = getSize();
        T[] result = array;
        // When the given array is too short, a new array of the same component type and exactly N
        // long is allocated. Otherwise the caller's array is filled in place. An element that is
        // not of the component type raises ArrayStoreException on store.
        if (array.length < N){
            Class<?> componentType = array.getClass().getComponentType();
            result = (T[])Array.newInstance(componentType, N);
        }

        for (int i=0; i<N; i++){
            result[i] = (T)valueAt(i, offset);
        }

        // Follows the Collection.toArray contract for an array that is larger than needed. For
        // example, with a length-5 array and N = 3, slots 0 to 2 get data, slot 3 becomes null,
        // and slot 4 is left as it was.
        if (result.length > N){
            result[N] = null;
        }

        return result;
    }

    EntrySetView entrySetView;

    /**
     * Iterates over one column: keys (0) or values (1).
     */
    final class ColumnIterator<T> implements Iterator<T>{
        /**
         * size is read once at construction. Only removals made through this iterator's remove are
         * reflected in it.
         */
        final int offset;
        int index;
        boolean ok = false;
        int size;

        ColumnIterator(int offset){
            this.offset = offset;
            size = getSize();
        }

        final public  boolean hasNext(){
            return index < size;
        }

        final public  T next(){
            if (!hasNext()){
                throw new NoSuchElementException();
            }

            Object result = valueAt(index, offset);
            index++;
            ok = true;
            return (T)result;
        }

        final public  void remove(){
            if (!ok){
                throw new IllegalStateException();
            }

            // index is stepped back before removeAt, so the next call reads the entry that shifts
            // into the removed slot. For example, if the last next returned index 2, index drops
            // back to 2. ok allows only one remove per next.
            index--;
            size--;
            ok = false;
            removeAt(index);
        }
    }

    final class KeySetView implements Set<K>{
        final public  boolean add(K object) {
            throw new UnsupportedOperationException();
        }

        final public  boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        final public  void clear() {
            clearAll();
        }

        final public  boolean contains(Object object) {
            return indexOfKey(object) >= 0;
        }

        /**
         * containsAll, removeAll and retainAll go through the backing map's own methods rather
         * than the index operations.
         */
        final public  boolean containsAll(Collection<?> collection) {
            return containsAllInMap(getMap(), collection);
        }

        final public  boolean equals(Object object) {
            return setEquals(this, object);
        }

        /**
         * The sum of key hashes, with null counted as 0, as Set.hashCode requires.
         */
        final public  int hashCode() {
            int result = 0;
            for (int i = getSize()-1; i >= 0; i--) {
                Object obj = valueAt(i, 0);
                result += obj == null ? 0 : obj.hashCode();
            }
            return result;
        }

        final public  boolean isEmpty() {
            return getSize() == 0;
        }

        final public  Iterator<K> iterator() {
            return new ColumnIterator<K>(0);
        }

        final public  boolean remove(Object object) {
            int n = indexOfKey(object);
            if (n >= 0){
                removeAt(n);
                return true;
            }
            return false;
        }

        final public  boolean removeAll(Collection<?> collection) {
            return removeAllFromMap(getMap(), collection);
        }

        final public  boolean retainAll(Collection<?> collection) {
            return retainAllInMap(getMap(), collection);
        }

        final public  int size() {
            return getSize();
        }

        final public  Object[] toArray() {
            return toObjectArray(0);
        }

        final public  <T> T[] toArray(T[] elements) {
            return toTypedArray(elements, 0);
        }

    }

    /**
     * The iterator is its own Map.Entry: next returns this same object. An entry kept after a
     * later next or remove call therefore reflects the iterator's new position rather than the
     * entry it was returned for.
     */
    final class EntryIterator implements Iterator, Map.Entry<K,V>{
        boolean ok;
        int index;
        int size;

        EntryIterator(){
            ok = false;
            // size holds the last valid index and index starts at -1. With 3 entries, size is 2,
            // and next is allowed while index is -1, 0 or 1.
            size = getSize()-1;
            index = -1;
        }

        final public  boolean hasNext(){
            return index < size;
        }

        final public  void remove(){
            if (!ok){
                throw new IllegalStateException();
            }

            // Removes the current entry and then steps back one. The following next call lands on
            // the entry that moved into this slot.
            removeAt(index);
            index--;
            size--;
            ok = false;
        }

        final public  K getKey(){
            // ok is false before the first next call and after remove, when the entry has no
            // current position.
            if (!ok){
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return (K)valueAt(index, 0);
        }

        final public  V getValue(){
            if (!ok){
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            return (V)valueAt(index, 1);
        }

        final public  V setValue(V v){
            if (!ok){
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return setValueAt(index, v);
        }

        final public  boolean equals(Object o){
            if (!ok){
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            if (!(o instanceof Map.Entry)){
                return false;
            }
            Map.Entry e = (Map.Entry)o;
            return ArrayUtils.equal(e.getKey(), valueAt(index, 0)) && ArrayUtils.equal(e.getValue(), valueAt(index, 1));
        }

        final public  int hashCode(){
            if (!ok){
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            Object lKey = valueAt(index, 0);
            Object lValue = valueAt(index, 1);
            int lKeyHash = (lKey == null) ? 0 : lKey.hashCode();
            int lValueHash = (lValue == null) ? 0 : lValue.hashCode();
            // Key hash XOR value hash, with null counted as 0, as Map.Entry.hashCode requires.
            return lKeyHash ^ lValueHash;
        }

        final public  String toString(){
            return getKey() + "=" + getValue();
        }

        final public  Object next(){
            if (!hasNext()){
                throw new NoSuchElementException();
            }

            index++;
            ok = true;
            return this;
        }
    }

    final class EntrySetView implements Set<Map.Entry<K, V>>{
        final public  boolean addAll(Collection<? extends Map.Entry<K, V>> collection) {
            int size = getSize();
            for (Map.Entry<K, V> entry : collection) {
                put(entry.getKey(), entry.getValue());
            }
            // Reports a change only when the size changed. Replacing the value of a key that is
            // already present returns false.
            return size != getSize();
        }

        final public  void clear() {
            clearAll();
        }

        final public  boolean contains(Object object) {
            if (!(object instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) object;
            // An entry matches only if its key is present and the value stored under that key
            // equals the entry's value.
            int index = indexOfKey(entry.getKey());
            if (index < 0) {
                return false;
            }
            return ArrayUtils.equal(valueAt(index, 1), entry.getValue());
        }

        final public  boolean containsAll(Collection<?> collection) {
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                if (!contains(iterator.next())) {
                    return false;
                }
            }
            return true;
        }

        final public  boolean equals(Object object) {
            return setEquals(this, object);
        }

        final public  int hashCode() {
            int result = 0;
            for (int i = getSize()-1; i >= 0; i--) {
                Object obj = valueAt(i, 0);
                Object value = valueAt(i, 1);
                // Each entry contributes key hash XOR value hash, so the total matches
                // Set.hashCode for a set of Map.Entry objects.
                result += (obj == null ? 0 : obj.hashCode()) ^ (value == null ? 0 : value.hashCode());
            }
            return result;
        }

        final public  boolean isEmpty() {
            return getSize() == 0;
        }

        final public  Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        final public  boolean remove(Object object) {
            throw new UnsupportedOperationException();
        }

        final public  boolean removeAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        final public  boolean retainAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        final public  int size() {
            return getSize();
        }

        final public  Object[] toArray() {
            throw new UnsupportedOperationException();
        }

        final public  <T> T[] toArray(T[] array) {
            throw new UnsupportedOperationException();
        }

        @Override
        final public  boolean add(Map.Entry<K, V> object) {
            throw new UnsupportedOperationException();
        }

    }

    /**
     * Return true if the given collection is a subset of the keys in the map
     * @param map The map to check.
     * @param collection The collection whose contents are to be checked against keys of the map
     * @return True if the map contains all elements of the given collection
     */
    public static <K, V> boolean containsAllInMap(Map<K, V> map, Collection<?> collection) {
        for (Object o : collection){
            if (!map.containsKey(o)){
                return false;
            }
        }
        return true;
    }

    /**
     * Remove all elements from map which have matching keys in the given collection
     * @param map The map from which elements should be removed
     * @param collection The collection whose contents will be used
     * @return True if map was modified
     */
    public static <K, V> boolean removeAllFromMap(Map<K, V> map, Collection<?> collection){
        // A change is detected by size alone. Keys that are absent from the map leave it
        // unchanged.
        int oldSize = map.size();
        for (Object o : collection){
            map.remove(o);
        }
        return oldSize != map.size();
    }

    /**
     * Remove all elements from map that do not have matching keys in the given collection
     * @param map The map from which elements should be removed
     * @param collection The collection whose contents will be used
     * @return True if map was modified
     */
    public static <K, V> boolean retainAllInMap(Map<K, V> map, Collection<?> collection){
        int oldSize = map.size();
        // Removal goes through the key set's iterator so that the map is not modified underneath
        // the loop.
        for (Iterator<K> it = map.keySet().iterator(); it.hasNext(); ){
            if (!collection.contains(it.next())){
                it.remove();
            }
        }
        return oldSize != map.size();
    }

    /**
     * Return true if the given object is a set equal to the given set.
     *
     * <p>Two sets are equal if and only if they have the same size and
     * contain the same values
     *
     * @param set The set to check.
     * @param object The object to be compared with the set
     * @return True if set and object are equal
     */
    public static <T> boolean setEquals(Set<T> set, Object object) {
        if (set == object) {
            return true;
        }
        if (object instanceof Set) {
            Set set2 = (Set) object;
            try {
                // The sizes are compared first, which is cheap. containsAll may throw for null or
                // unsuitable elements, and either exception is taken to mean the sets differ.
                return set.size() == set2.size() && set.containsAll(set2);
            }
            catch (NullPointerException nullPointerException) {
                return false;
            }
            catch (ClassCastException classCastException) {
                return false;
            }
        }
        return false;
    }

}
