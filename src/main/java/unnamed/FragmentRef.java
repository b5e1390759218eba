/*
 * Weak handle to a Fragment. It is valid only while the fragment is still reachable, has a host,
 * and has a fragment manager that is not destroyed. A fragment implementing Detachable must also
 * report isClosed as true.
 */
package unnamed;

import androidx.fragment.app.Fragment;

final class FragmentRef<V extends Fragment> extends WeakValueHolder<V> {
    public FragmentRef(V fragment) {
        super(fragment);
    }

    @Override
    public final boolean isValid() {
        Fragment fragment = this.reference.get();
        if (fragment == null || fragment.getHost() == null || fragment.getFragmentManager() == null || fragment.getFragmentManager().isDestroyed()) {
            return false;
        }
        if (fragment instanceof Detachable) {
            if (((Detachable) fragment).isClosed()) {
                return true;
            }
            return false;
        }
        return true;
    }
}
