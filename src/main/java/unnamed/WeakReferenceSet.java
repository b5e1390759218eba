/*
 * A Set of weakly held elements, so membership does not keep an element from being garbage
 * collected. Entries sit in a SparseArray keyed by each element's hashCode, and every read or
 * write of that array runs under one private lock. Entries whose referent has been collected are
 * purged lazily, when contains or iterator comes across them. Iteration walks a list of the live
 * elements taken at that moment, and retainAll and both toArray methods throw
 * UnsupportedOperationException.
 */
package unnamed;

import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class WeakReferenceSet<T> implements Set<T> {
    /**
     * Keyed only by hashCode, so two distinct elements with equal hashes share one slot, and a
     * later add replaces the earlier element.
     */
    private final SparseArray<WeakReference<T>> refs;
    private final Object lock;
    
    public WeakReferenceSet() {
        this.refs = new SparseArray<>();
        this.lock = new Object();
    }
    
    @Override
    public final boolean add(T element) {
        synchronized (this.lock) {
            // Returns whether a live entry existed under that hash before this put; a null element
            // throws when its hashCode is taken.
            boolean contains = this.contains(element);
            this.refs.put(element.hashCode(), new WeakReference<>(element));
            return contains;
        }
    }
    
    @Override
    public final boolean addAll(Collection<? extends T> collection) {
        synchronized (this.lock) {
            boolean accumulator = false;
            Iterator<? extends T> iterator = collection.iterator();
            
            while (iterator.hasNext()) {
                T element = iterator.next();
                // Becomes true once any element had no live entry before its add.
                accumulator |= !this.add(element);
            }
            
            return accumulator;
        }
    }
    
    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.refs.clear();
        }
    }
    
    @Override
    public final boolean contains(Object element) {
        synchronized (this.lock) {
            boolean accumulator = false;
            // A slot whose referent was collected counts as absent and is deleted here, so calling
            // contains can shrink size.
            if (this.refs.get(element.hashCode()) != null) {
                if (this.refs.get(element.hashCode()).get() != null) {
                    accumulator = true;
                } else {
                    this.refs.remove(element.hashCode());
                }
            }
            
            return accumulator;
        }
    }
    
    @Override
    public final boolean containsAll(Collection<?> collection) {
        synchronized (this.lock) {
            // Starts true, so an empty collection gives true; every element is checked, which also
            // purges cleared slots along the way.
            boolean accumulator = true;
            Iterator<?> iterator = collection.iterator();
            
            while (iterator.hasNext()) {
                Object element = iterator.next();
                accumulator &= this.contains(element);
            }
            
            return accumulator;
        }
    }
    
    
    @Override
    public final boolean isEmpty() {
        synchronized (this.lock) {
            // Counts slots, not live referents, so this can return false even after every referent
            // has been collected.
            return this.size() == 0;
        }
    }
    
    @Override
    public final Iterator<T> iterator() {
        // The returned iterator runs over this copy, so later changes to the set do not reach it,
        // and its remove affects only the copy.
        Collection<T> r = new ArrayList<>();
        synchronized (this.lock) {
            // Walk backwards so cleared references can be removed while iterating
            for (int i = this.refs.size() - 1; i >= 0; --i) {
                T element = this.refs.valueAt(i).get();
                if (element != null) {
                    r.add(element);
                } else {
                    this.refs.remove(this.refs.keyAt(i));
                }
            }
            
            return r.iterator();
        }
    }
    
    @Override
    public final boolean remove(Object element) {
        synchronized (this.lock) {
            boolean contains = this.contains(element);
            // Removal works by hash slot and returns whether a live entry was there before.
            this.refs.remove(element.hashCode());
            return contains;
        }
    }
    
    @Override
    public final boolean removeAll(Collection<?> collection) {
        synchronized (this.lock) {
            boolean r = false;
            Iterator<?> iterator = collection.iterator();
            
            while (iterator.hasNext()) {
                Object element = iterator.next();
                r |= this.remove(element);
            }
            
            return r;
        }
    }
    
    @Override
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This operation is not supported");
    }
    
    @Override
    public final int size() {
        synchronized (this.lock) {
            return this.refs.size();
        }
    }
    
    @Override
    public final Object[] toArray() {
        throw new UnsupportedOperationException("This operation is not supported");
    }
    
    @Override
    public final <E> E[] toArray(E[] array) {
        throw new UnsupportedOperationException("This operation is not supported");
    }
}
