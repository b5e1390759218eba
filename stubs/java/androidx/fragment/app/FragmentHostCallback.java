// Stand-in for androidx.fragment:fragment's FragmentHostCallback (AAR only), the host of a
// FragmentManager. Here the FragmentActivity stand-in owns its manager; a host gives the tree's copy
// FragmentController (fragment's FragmentController) that activity's manager.
package androidx.fragment.app;

public abstract class FragmentHostCallback<E> {
    public final FragmentManager mFragmentManager;

    protected FragmentHostCallback(FragmentActivity activity) {
        mFragmentManager = activity.getSupportFragmentManager();
    }
}
