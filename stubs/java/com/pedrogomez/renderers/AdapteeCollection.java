// Stand-in for com.github.pedrovgs:renderers' AdapteeCollection (served as an AAR only): the items
// a renderer adapter shows.
package com.pedrogomez.renderers;

import java.util.Collection;

public interface AdapteeCollection<T> {
    int size();

    T get(int index);

    boolean add(T element);

    boolean remove(Object element);

    boolean addAll(Collection<? extends T> elements);

    boolean removeAll(Collection<?> elements);

    void clear();
}
