// Stand-in for com.github.pedrovgs:renderers' ListAdapteeCollection (served as an AAR only): an
// AdapteeCollection over a list.
package com.pedrogomez.renderers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListAdapteeCollection<T> implements AdapteeCollection<T> {

    private final List<T> list;

    public ListAdapteeCollection() {
        this(new ArrayList<>());
    }

    public ListAdapteeCollection(List<T> list) {
        this.list = new ArrayList<>(list);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public T get(int index) {
        return list.get(index);
    }

    @Override
    public boolean add(T element) {
        return list.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return list.remove(element);
    }

    @Override
    public boolean addAll(Collection<? extends T> elements) {
        return list.addAll(elements);
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        return list.removeAll(elements);
    }

    @Override
    public void clear() {
        list.clear();
    }
}
