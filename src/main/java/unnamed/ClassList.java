/*
 * Collects classes, each new class keyed by the current entry count.
 */
package unnamed;

import androidx.collection.SparseArrayCompat;

public class ClassList extends SparseArrayCompat<Class<?>> {
    public final void addClass(Class<?> cls) {
        put(size(), cls);
    }
}
