package com.elrefen.commons.collections;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Elements kept in the order of a comparator, each under the key its indexer gives it: one element
 * per key, so adding an element whose key is already held replaces the one held. Elements that
 * compare equal keep the order they were added in.
 */
public class SortedCollection<K, V> extends AbstractCollection<V> implements Serializable {

    /** The order of the elements; it travels with the collection when that is serialized. */
    public interface SerializableComparator<T> extends Comparator<T>, Serializable {
    }

    /** Gives the key an element is held under. */
    public interface KeyIndexer<T, K> extends Serializable {
        K getKey(T element);
    }

    private final SerializableComparator<? super V> comparator;
    private final KeyIndexer<? super V, ? extends K> indexer;
    private final List<V> elements = new ArrayList<>();
    private final Map<K, V> byKey = new HashMap<>();

    public SortedCollection(SerializableComparator<? super V> comparator, KeyIndexer<? super V, ? extends K> indexer) {
        this.comparator = comparator;
        this.indexer = indexer;
    }

    /** Puts the element in its place; one held under the same key goes. Always true. */
    @Override
    public synchronized boolean add(V element) {
        K key = indexer.getKey(element);
        V held = byKey.remove(key);
        if (held != null) {
            elements.remove(held);
        }
        int low = 0;
        int high = elements.size();
        while (low < high) {
            int middle = (low + high) >>> 1;
            if (comparator.compare(elements.get(middle), element) <= 0) {
                low = middle + 1;
            } else {
                high = middle;
            }
        }
        elements.add(low, element);
        byKey.put(key, element);
        return true;
    }

    @Override
    public synchronized boolean addAll(Collection<? extends V> others) {
        for (V element : new ArrayList<V>(others)) {
            add(element);
        }
        return !others.isEmpty();
    }

    /** Puts the element in the place of the one held under its key. */
    public synchronized boolean replace(V element) {
        boolean held = byKey.containsKey(indexer.getKey(element));
        add(element);
        return held;
    }

    /** Removes what is held under the element's key. */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized boolean remove(Object element) {
        return removeElement(indexer.getKey((V) element));
    }

    public synchronized boolean removeElement(K key) {
        V held = byKey.remove(key);
        return held != null && elements.remove(held);
    }

    public synchronized boolean containsKey(K key) {
        return byKey.containsKey(key);
    }

    public synchronized V get(K key) {
        return byKey.get(key);
    }

    public synchronized V get(int index) {
        return elements.get(index);
    }

    /** The element's place in order; -1 when it isn't held. */
    public synchronized int indexOf(V element) {
        return elements.indexOf(element);
    }

    /** Puts the element at that place, in the place of the one there (AlbumPhotoPreviewAdapter: a loaded moment for its placeholder). */
    public synchronized V set(int index, V element) {
        V held = elements.set(index, element);
        byKey.remove(indexer.getKey(held));
        byKey.put(indexer.getKey(element), element);
        return held;
    }

    /** The first element in order; null when empty (MergedConversation.getSubtitle checks for it). */
    public synchronized V first() {
        return elements.isEmpty() ? null : elements.get(0);
    }

    /** The last element in order; NoSuchElementException when empty. */
    public synchronized V last() {
        if (elements.isEmpty()) {
            throw new NoSuchElementException();
        }
        return elements.get(elements.size() - 1);
    }

    public V getLast() {
        return last();
    }

    @Override
    public synchronized void clear() {
        elements.clear();
        byKey.clear();
    }

    @Override
    public synchronized int size() {
        return elements.size();
    }

    @Override
    public Iterator<V> iterator() {
        final Iterator<V> iterator = elements.iterator();
        return new Iterator<V>() {
            private V current;

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public V next() {
                current = iterator.next();
                return current;
            }

            @Override
            public void remove() {
                iterator.remove();
                byKey.remove(indexer.getKey(current));
            }
        };
    }

    /** The elements from the last to the first. */
    public Iterator<V> descendingIterator() {
        final ListIterator<V> iterator = elements.listIterator(elements.size());
        return new Iterator<V>() {
            @Override
            public boolean hasNext() {
                return iterator.hasPrevious();
            }

            private V current;

            @Override
            public V next() {
                current = iterator.previous();
                return current;
            }

            @Override
            public void remove() {
                iterator.remove();
                byKey.remove(indexer.getKey(current));
            }
        };
    }
}
