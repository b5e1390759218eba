/*
 * Forwards fragment lookup, the state-not-saved note and pending-transaction execution to the
 * fragment manager of the host callback it wraps.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

final public class FragmentController {
    /**
     * Host whose mFragmentManager receives every call; set once by the package-private
     * constructor.
     */
    final FragmentHostCallback<?> mHost;

    FragmentController(FragmentHostCallback<?> callbacks) {
        mHost = callbacks;
    }

    /**
     * Returns a Fragment with a given identifier.
     */
    public Fragment findFragmentByWho(String who) {
        return mHost.mFragmentManager.findFragmentByWho(who);
    }

    public void noteStateNotSaved() {
        mHost.mFragmentManager.noteStateNotSaved();
    }

    /**
     * Executes all pending operations.
     */
    public boolean execPendingActions() {
        // Passes on the fragment manager's result, which is true when pending transactions were
        // executed.
        return mHost.mFragmentManager.executePendingTransactions();
    }
}
