package unnamed;

/**
 * Thin wrapper that forwards each call to the fragment manager of mHost.
 */
final public class jl {
    final jm<?> mHost;

    jl(jm<?> callbacks) {
        mHost = callbacks;
    }

    /**
     * Returns a Fragment with a given identifier.
     */
    public ji findFragmentByWho(String who) {
        return mHost.mFragmentManager.findFragmentByWho(who);
    }

    public void noteStateNotSaved() {
        mHost.mFragmentManager.noteStateNotSaved();
    }

    /**
     * Executes all pending operations.
     */
    public boolean execPendingActions() {
        return mHost.mFragmentManager.execPendingActions();
    }
}
