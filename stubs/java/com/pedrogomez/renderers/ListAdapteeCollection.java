// Stand-in for com.github.pedrovgs:renderers' ListAdapteeCollection (served as an AAR only): an
// AdapteeCollection that is a list of its own, filled from the given one.
package com.pedrogomez.renderers;

import java.util.ArrayList;
import java.util.List;

public class ListAdapteeCollection<T> extends ArrayList<T> implements AdapteeCollection<T> {

    public ListAdapteeCollection() {
    }

    public ListAdapteeCollection(List<T> list) {
        super(list);
    }
}
