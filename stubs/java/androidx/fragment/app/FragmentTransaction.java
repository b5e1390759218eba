// Stand-in for androidx.fragment:fragment's FragmentTransaction (AAR only): records add, replace,
// remove, show, hide, attach and detach, which its FragmentManager runs on commit.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    public static final int TRANSIT_NONE = 0;
    public static final int TRANSIT_FRAGMENT_OPEN = 4097;
    public static final int TRANSIT_FRAGMENT_CLOSE = 8194;
    public static final int TRANSIT_FRAGMENT_FADE = 4099;

    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_HIDE = 4;
    static final int OP_SHOW = 5;
    static final int OP_DETACH = 6;
    static final int OP_ATTACH = 7;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final List<Fragment> replaced = new ArrayList<>();

        Op(int cmd, Fragment fragment, int containerId) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
        }
    }

    final FragmentManager mManager;
    final List<Op> mOps = new ArrayList<>();
    boolean mAddToBackStack;
    String mName;
    int mIndex = -1;
    boolean mCommitted;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return op(OP_ADD, containerViewId, fragment, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        return op(OP_REPLACE, containerViewId, fragment, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        return op(OP_REMOVE, 0, fragment, null);
    }

    public FragmentTransaction hide(Fragment fragment) {
        return op(OP_HIDE, 0, fragment, null);
    }

    public FragmentTransaction show(Fragment fragment) {
        return op(OP_SHOW, 0, fragment, null);
    }

    public FragmentTransaction detach(Fragment fragment) {
        return op(OP_DETACH, 0, fragment, null);
    }

    public FragmentTransaction attach(Fragment fragment) {
        return op(OP_ATTACH, 0, fragment, null);
    }

    private FragmentTransaction op(int cmd, int containerId, Fragment fragment, String tag) {
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment);
            }
            fragment.mTag = tag;
        }
        if (containerId != 0) {
            fragment.mContainerId = containerId;
        }
        mOps.add(new Op(cmd, fragment, containerId));
        return this;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        return this;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        return this;
    }

    public FragmentTransaction setTransition(int transit) {
        return this;
    }

    public FragmentTransaction setReorderingAllowed(boolean allowed) {
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        mAddToBackStack = true;
        mName = name;
        return this;
    }

    public FragmentTransaction disallowAddToBackStack() {
        if (mAddToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        return this;
    }

    public boolean isEmpty() {
        return mOps.isEmpty();
    }

    public int commit() {
        return mManager.enqueue(this, false);
    }

    public int commitAllowingStateLoss() {
        return mManager.enqueue(this, true);
    }

    public void commitNow() {
        mManager.runNow(this, false);
    }

    public void commitNowAllowingStateLoss() {
        mManager.runNow(this, true);
    }
}
