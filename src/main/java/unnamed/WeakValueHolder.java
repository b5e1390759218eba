/*
 * Holds a value through a WeakReference so the holder does not keep it alive, and reports whether
 * it is still usable. of adds Android lifecycle checks for activities and fragments.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class WeakValueHolder<V> {
    /**
     * Wraps a fresh Object with no other reference, so it can be collected at any moment; after
     * that, isValid returns false.
     */
    public static final WeakValueHolder EMPTY = new WeakValueHolder(new Object());
    public final WeakReference<V> reference;

    public static <V> WeakValueHolder<V> of(V value) {
        // An Activity value that is not also a FragmentActivity throws ClassCastException here.
        return value instanceof Activity ? new ActivityRef((FragmentActivity) value) : value instanceof Fragment ? new FragmentRef((Fragment) value) : new WeakValueHolder(value);
    }

    protected WeakValueHolder(V value) {
        this.reference = new WeakReference(value);
    }

    public boolean isValid() {
        return this.reference.get() != null;
    }
}
