/*
 * Keeps key-value pairs in insertion order in a doubly linked list of Node objects, with lookups
 * done by a linear scan using equals. Every iterator handed out is registered in listeners, a
 * WeakHashMap, so remove() can tell live iterators about the node it is taking out before
 * unlinking it, and each iterator moves its own position off that node. Iterators from iterator()
 * stop at the tail that existed when they were made, while iteratorWithAdditions() follows live
 * links and also reaches entries added later.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * LinkedList which is also Map: it has putIfAbsent, remove, iterator.   Additionally,
 * it provides a protocol to support predictable removal while some LinkedList iteration is in progress
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class WeakListMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    public Node<K, V> tail;
    /**
     * Keys are held weakly, so registering an iterator does not keep it alive; the value stored is
     * always Boolean.FALSE and is never read.
     */
    public WeakHashMap<EntryRemovalListener<K, V>, Boolean> listeners = new WeakHashMap<>();

    /**
     * Count of linked nodes, raised in addEntry and lowered in remove; equals compares it before
     * walking any entries.
     */
    public int mSize = 0;

    /**
     * Walks from head calling equals on each stored key, so stored keys must be non-null; returns
     * null when the key is absent or the list is empty.
     */
    protected Node<K, V> findEntry(K key) {
        Node entry = head;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }

    /**
     * Keeps an existing mapping untouched and returns its value; otherwise appends the pair at the
     * tail and returns null.
     */
    public V putIfAbsent(K key, V v) {
        Node<K, V> entry = findEntry(key);
        if (entry != null) {
            return entry.mValue;
        }
        addEntry(key, v);
        return null;
    }

    /**
     * Appends without looking for the key, so keys stay unique only when callers test first, as
     * putIfAbsent does; on an empty list the new node becomes both head and tail.
     */
    protected final Node<K, V> addEntry(K key, V v) {
        Node newEntry = new Node<>(key, v);
        mSize++;
        if (tail == null) {
            tail = newEntry;
            head = tail;
        } else {
            tail.next = newEntry;
            newEntry.prev = tail;
            tail = newEntry;
        }
        return newEntry;
    }

    public V remove(K k) {
        Node<K, V> entry = findEntry(k);
        if (entry == null) {
            return null;
        }
        mSize--;

        // Listeners run while the node is still linked, so an iterator can step to entry.prev or
        // entry.next from it; after the unlinking below those links are already cut.
        if (!listeners.isEmpty()) {
            for (EntryRemovalListener<K, V> listener : listeners.keySet()) {
                listener.entryRemoved(entry);
            }
        }

        // A missing neighbour means the node was head or tail, so that end pointer moves instead.
        // Example: removing B from A,B,C sets A.next to C and C.prev to A.
        if (entry.prev != null) {
            entry.prev.next = entry.next;
        } else {
            head = entry.next;
        }

        if (entry.next != null) {
            entry.next.prev = entry.prev;
        } else {
            tail = entry.prev;
        }

        // Clearing the removed node's own links stops it from pointing back into the list.
        entry.next = null;
        entry.prev = null;
        return entry.mValue;
    }


    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Captures the current head and tail, so entries appended after this call are not
        // returned; registering the iterator lets removals during the walk adjust it.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        listeners.put(iterator, Boolean.FALSE);
        return iterator;
    }

    /**
     * Iterator that keeps up with structural changes: it also provides elements
     * added to the list after it was created.
     */
    public final WeakListMap<K, V>.ListenerIterator iteratorWithAdditions() {
        ListenerIterator iterator = new ListenerIterator();
        listeners.put(iterator, Boolean.FALSE);
        return iterator;
    }

    interface EntryRemovalListener<K, V> {
        void entryRemoved(Node<K, V> entry);
    }

    public final class ListenerIterator implements EntryRemovalListener<K, V>, Iterator {
        /**
         * True until the first next(), and true again when the visited node was removed with no
         * predecessor, so the walk restarts from head.
         */
        private boolean beforeStart = true;
        private Node<K, V> current;

        ListenerIterator() {
        }

        @Override
        public void entryRemoved(Node<K, V> entry) {
            // Steps back to the predecessor so the following next() lands on the removed node's
            // successor. Example: visiting A in A,B,C and removing A leaves current null and
            // beforeStart true, so next() returns B, the new head.
            if (entry == current) {
                current = current.prev;
                beforeStart = current == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (beforeStart) {
                return head != null;
            }
            // Reads the live link, so a node appended after the iterator reached the old tail is
            // still reported.
            return current != null && current.next != null;
        }

        @Override
        public Object next() {
            Node<K, V> newCurrent;
            if (beforeStart) {
                beforeStart = false;
                newCurrent = head;
            } else {
                // Calling next() past the end yields null rather than throwing.
                newCurrent = current != null ? current.next : null;
            }

            current = newCurrent;
            return current;
        }
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof WeakListMap)) {
            return false;
        }

        WeakListMap weakListMap = (WeakListMap) obj;
        // Lists of different sizes are unequal without walking them.
        if (mSize != weakListMap.mSize) {
            return false;
        }

        // Both walks go through iterator(), which also registers each new iterator as a listener
        // on its list.
        Iterator<Map.Entry<K, V>> thisIterator = iterator();
        Iterator<Map.Entry<K, V>> thatIterator = weakListMap.iterator();
        while (thisIterator.hasNext() && thatIterator.hasNext()) {
            Map.Entry<K, V> thisEntry = thisIterator.next();
            Object thatEntry = thatIterator.next();
            // Entries compare by Node.equals, which needs key and value both equal, so order
            // matters: [a=1, b=2] and [b=2, a=1] are not equal.
            if ((thisEntry == null && thatEntry != null)
                    || (thisEntry != null && !thisEntry.equals(thatEntry))) {
                return false;
            }
        }

        // With equal sizes both walks finish together, so this is true whenever every pair
        // matched.
        return !thisIterator.hasNext() && !thatIterator.hasNext();
    }

    @Override
    public int hashCode() {
        int h = 0;
        // Sums entry hashes, each being key hash XOR value hash, so the total ignores order: a=1
        // then b=2 gives the same sum as b=2 then a=1, which keeps equal lists at equal hashes.
        for (Iterator<Map.Entry<K, V>> i = iterator(); i.hasNext(); ) {
            h += i.next().hashCode();
        }

        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        // Produces, for example, [a=1, b=2], or [] for an empty list.
        for (Iterator<Map.Entry<K, V>> i = iterator(); i.hasNext(); ) {
            builder.append(i.next().toString());

            if (i.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Walks from next toward end one node per call through nextOf, with subclasses fixing the
     * direction; end is inclusive, so the walk stops right after returning it.
     */
    abstract static class DirectionalIterator<K, V> implements EntryRemovalListener<K, V>, Iterator {
        Node<K, V> end;
        Node<K, V> next;

        DirectionalIterator(Node<K, V> start, Node<K, V> end) {
            this.end = end;
            this.next = start;
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public final void entryRemoved(Node<K, V> entry) {
            // Worked cases in A,B,C walking forward with next B and end C: removing B moves next
            // to C; removing C moves end to B, so the walk returns B and stops; removing C when
            // next and end are both C clears both and ends the walk.
            if (end == entry && entry == next) {
                next = null;
                end = null;
            }
            if (end == entry) {
                end = prevOf(end);
            }
            if (next == entry) {
                next = advance();
            }
        }

        private Node<K, V> advance() {
            // Null once the node just handed out is end, or once the range was emptied by a
            // removal.
            if (next == end || end == null) {
                return null;
            }
            return nextOf(next);
        }

        /**
         * Calling next() after the walk ends returns null rather than throwing.
         */
        @Override
        public Object next() {
            Node<K, V> current = next;
            next = advance();
            return current;
        }

        abstract Node<K, V> nextOf(Node<K, V> entry);

        abstract Node<K, V> prevOf(Node<K, V> entry);
    }

    /**
     * Immutable entry: key and value are final and setValue always throws; equals and hashCode
     * call methods on both key and value, so they need non-null ones.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        final K key;
        final V mValue;
        Node<K, V> next;
        public Node<K, V> prev;

        Node(K key, V value) {
            this.key = key;
            mValue = value;
        }

        @Override
        public final K getKey() {
            return key;
        }

        @Override
        public final V getValue() {
            return mValue;
        }

        @Override
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return key + "=" + mValue;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node e = (Node) obj;
            return key.equals(e.key) && mValue.equals(e.mValue);
        }

        @Override
        public final int hashCode() {
            return key.hashCode() ^ mValue.hashCode();
        }
    }

    static final class AscendingIterator<K, V> extends DirectionalIterator<K, V> {
        AscendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        final Node<K, V> nextOf(Node<K, V> entry) {
            return entry.next;
        }

        @Override
        final Node<K, V> prevOf(Node<K, V> entry) {
            return entry.prev;
        }
    }

    /**
     * Walks prev links, so it runs from a later node back to an earlier one; prevOf follows next
     * so a removed end moves back toward the start of this walk.
     */
    public static final class DescendingIterator<K, V> extends DirectionalIterator<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        final Node<K, V> nextOf(Node<K, V> entry) {
            return entry.prev;
        }

        @Override
        final Node<K, V> prevOf(Node<K, V> entry) {
            return entry.next;
        }
    }
}
