// Stand-in for androidx.fragment:fragment's FragmentManager (AAR only): holds the fragments of an
// activity or of a parent fragment, runs committed transactions, keeps the back stack and brings each
// fragment to the host's lifecycle state.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentManager {
    public static final int POP_BACK_STACK_INCLUSIVE = 1;

    public interface BackStackEntry {
        int getId();

        String getName();
    }

    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }

    static final class Entry implements BackStackEntry {
        final FragmentTransaction transaction;

        Entry(FragmentTransaction transaction) {
            this.transaction = transaction;
        }

        @Override
        public int getId() {
            return transaction.mIndex;
        }

        @Override
        public String getName() {
            return transaction.mName;
        }
    }

    final FragmentActivity mHost;
    final Fragment mParent;
    int mState = Fragment.INITIALIZING;
    boolean mStateSaved;
    boolean mDestroyed;
    private boolean mExecuting;
    private int mNextIndex;
    private final List<Fragment> mAdded = new ArrayList<>();
    private final List<Fragment> mActive = new ArrayList<>();
    private final List<FragmentTransaction> mPending = new ArrayList<>();
    private final List<Entry> mBackStack = new ArrayList<>();
    private final List<OnBackStackChangedListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mExecCommit = this::executePendingTransactions;

    FragmentManager(FragmentActivity host) {
        mHost = host;
        mParent = null;
    }

    FragmentManager(Fragment parent) {
        mHost = parent.mHost;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (mAdded.get(i).mContainerId == id) {
                return mAdded.get(i);
            }
        }
        for (Fragment f : mActive) {
            if (f.mContainerId == id) {
                return f;
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (tag.equals(mAdded.get(i).mTag)) {
                return mAdded.get(i);
            }
        }
        for (Fragment f : mActive) {
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    /** The active fragment with the given who key, here or in a child manager. */
    public Fragment findFragmentByWho(String who) {
        for (Fragment f : mActive) {
            if (f.mWho.equals(who)) {
                return f;
            }
            Fragment child = f.mChildFragmentManager != null ? f.mChildFragmentManager.findFragmentByWho(who) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Puts a reference to the fragment, its who key, in the bundle under key. */
    public void putFragment(Bundle bundle, String key, Fragment fragment) {
        if (fragment.mFragmentManager != this) {
            throw new IllegalStateException("Fragment " + fragment + " is not currently in the FragmentManager");
        }
        bundle.putString(key, fragment.mWho);
    }

    /** The active fragment that putFragment put in the bundle under key; null when there is none (any more). */
    public Fragment getFragment(Bundle bundle, String key) {
        String who = bundle.getString(key);
        return who != null ? findFragmentByWho(who) : null;
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(mAdded));
    }

    public Fragment.SavedState saveFragmentInstanceState(Fragment fragment) {
        if (fragment.mFragmentManager != this) {
            throw new IllegalStateException("Fragment " + fragment + " is not currently in the FragmentManager");
        }
        if (fragment.mState <= Fragment.INITIALIZING) {
            return null;
        }
        Bundle state = new Bundle();
        fragment.onSaveInstanceState(state);
        return new Fragment.SavedState(state);
    }

    public boolean isStateSaved() {
        return mStateSaved;
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    public int getBackStackEntryCount() {
        return mBackStack.size();
    }

    public BackStackEntry getBackStackEntryAt(int index) {
        return mBackStack.get(index);
    }

    public void addOnBackStackChangedListener(OnBackStackChangedListener listener) {
        mListeners.add(listener);
    }

    public void removeOnBackStackChangedListener(OnBackStackChangedListener listener) {
        mListeners.remove(listener);
    }

    public void popBackStack() {
        mHandler.post(this::popBackStackImmediate);
    }

    public void popBackStack(String name, int flags) {
        mHandler.post(() -> popBackStackImmediate(name, flags));
    }

    public boolean popBackStackImmediate() {
        executePendingTransactions();
        if (mBackStack.isEmpty()) {
            return false;
        }
        pop(mBackStack.size() - 1);
        return true;
    }

    public boolean popBackStackImmediate(String name, int flags) {
        executePendingTransactions();
        int index = mBackStack.size() - 1;
        if (name != null) {
            while (index >= 0 && !name.equals(mBackStack.get(index).getName())) {
                index--;
            }
            if (index < 0) {
                return false;
            }
            if ((flags & POP_BACK_STACK_INCLUSIVE) == 0) {
                index++;
            }
        } else if ((flags & POP_BACK_STACK_INCLUSIVE) != 0) {
            index = 0;
        }
        if (index < 0 || index >= mBackStack.size()) {
            return false;
        }
        pop(index);
        return true;
    }

    public boolean executePendingTransactions() {
        if (mExecuting) {
            return false;
        }
        boolean did = false;
        mExecuting = true;
        try {
            while (!mPending.isEmpty()) {
                FragmentTransaction t = mPending.remove(0);
                run(t);
                did = true;
            }
        } finally {
            mExecuting = false;
        }
        if (mParent == null || mParent.mChildFragmentManager == this) {
            for (Fragment f : new ArrayList<>(mAdded)) {
                if (f.mChildFragmentManager != null) {
                    did |= f.mChildFragmentManager.executePendingTransactions();
                }
            }
        }
        return did;
    }

    int enqueue(FragmentTransaction t, boolean allowStateLoss) {
        check(t, allowStateLoss);
        mPending.add(t);
        mHandler.removeCallbacks(mExecCommit);
        mHandler.post(mExecCommit);
        return t.mIndex;
    }

    void runNow(FragmentTransaction t, boolean allowStateLoss) {
        if (t.mAddToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        check(t, allowStateLoss);
        run(t);
    }

    private void check(FragmentTransaction t, boolean allowStateLoss) {
        if (t.mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        if (!allowStateLoss && mStateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        t.mCommitted = true;
        t.mIndex = t.mAddToBackStack ? mNextIndex++ : -1;
    }

    private void run(FragmentTransaction t) {
        for (FragmentTransaction.Op op : t.mOps) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case FragmentTransaction.OP_ADD:
                    add(f);
                    break;
                case FragmentTransaction.OP_REPLACE:
                    op.replaced.clear();
                    for (Fragment old : new ArrayList<>(mAdded)) {
                        if (old != f && old.mContainerId == op.containerId) {
                            op.replaced.add(old);
                            remove(old);
                        }
                    }
                    add(f);
                    break;
                case FragmentTransaction.OP_REMOVE:
                    remove(f);
                    break;
                case FragmentTransaction.OP_HIDE:
                    setHidden(f, true);
                    break;
                case FragmentTransaction.OP_SHOW:
                    setHidden(f, false);
                    break;
                case FragmentTransaction.OP_DETACH:
                    f.mDetached = true;
                    mAdded.remove(f);
                    f.mAdded = false;
                    bringToState(f);
                    break;
                case FragmentTransaction.OP_ATTACH:
                    f.mDetached = false;
                    add(f);
                    break;
                default:
                    break;
            }
        }
        if (t.mAddToBackStack) {
            mBackStack.add(new Entry(t));
            backStackChanged();
        }
    }

    private void pop(int fromIndex) {
        for (int i = mBackStack.size() - 1; i >= fromIndex; i--) {
            FragmentTransaction t = mBackStack.remove(i).transaction;
            for (int o = t.mOps.size() - 1; o >= 0; o--) {
                FragmentTransaction.Op op = t.mOps.get(o);
                Fragment f = op.fragment;
                switch (op.cmd) {
                    case FragmentTransaction.OP_ADD:
                        remove(f);
                        break;
                    case FragmentTransaction.OP_REPLACE:
                        remove(f);
                        for (Fragment old : op.replaced) {
                            add(old);
                        }
                        break;
                    case FragmentTransaction.OP_REMOVE:
                        add(f);
                        break;
                    case FragmentTransaction.OP_HIDE:
                        setHidden(f, false);
                        break;
                    case FragmentTransaction.OP_SHOW:
                        setHidden(f, true);
                        break;
                    case FragmentTransaction.OP_DETACH:
                        f.mDetached = false;
                        add(f);
                        break;
                    case FragmentTransaction.OP_ATTACH:
                        f.mDetached = true;
                        mAdded.remove(f);
                        f.mAdded = false;
                        bringToState(f);
                        break;
                    default:
                        break;
                }
            }
        }
        backStackChanged();
    }

    private void backStackChanged() {
        for (OnBackStackChangedListener l : new ArrayList<>(mListeners)) {
            l.onBackStackChanged();
        }
    }

    private void add(Fragment f) {
        if (!mActive.contains(f)) {
            mActive.add(f);
        }
        if (!mAdded.contains(f)) {
            mAdded.add(f);
        }
        f.mAdded = true;
        f.mRemoving = false;
        bringToState(f);
        if (f.mHasMenu && mHost != null) {
            mHost.invalidateOptionsMenu();
        }
    }

    private void remove(Fragment f) {
        mAdded.remove(f);
        f.mAdded = false;
        f.mRemoving = true;
        bringToState(f);
        if (f.mState == Fragment.INITIALIZING) {
            mActive.remove(f);
        }
    }

    private void setHidden(Fragment f, boolean hidden) {
        if (f.mHidden == hidden) {
            return;
        }
        f.mHidden = hidden;
        if (f.mView != null) {
            f.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        f.onHiddenChanged(hidden);
    }

    /** Moves the manager and every fragment it holds to the given state. */
    void moveTo(int state) {
        mState = state;
        if (state == Fragment.INITIALIZING) {
            mDestroyed = true;
        }
        mStateSaved = false;
        List<Fragment> all = new ArrayList<>(mActive);
        if (state < Fragment.VIEW_CREATED) {
            Collections.reverse(all);
        }
        for (Fragment f : all) {
            bringToState(f);
        }
    }

    void saveState() {
        mStateSaved = true;
        for (Fragment f : mAdded) {
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.saveState();
            }
        }
    }

    /** Allows state changes again, here and in the children, as before the state was saved. */
    public void noteStateNotSaved() {
        mStateSaved = false;
        for (Fragment f : mAdded) {
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.noteStateNotSaved();
            }
        }
    }

    private int targetState(Fragment f) {
        if (!f.mAdded) {
            return f.mDetached ? Math.min(mState, Fragment.CREATED) : Fragment.INITIALIZING;
        }
        return mState;
    }

    private void bringToState(Fragment f) {
        int target = targetState(f);
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.performAttach(mHost, this, mParent);
                    break;
                case Fragment.ATTACHED:
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    f.performCreateView(container(f));
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    break;
                default:
                    f.performResume();
                    break;
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    break;
                case Fragment.CREATED:
                    f.performDestroy();
                    break;
                default:
                    f.performDetach();
                    mActive.remove(f);
                    break;
            }
        }
    }

    private ViewGroup container(Fragment f) {
        if (f.mContainerId == 0) {
            return null;
        }
        View v = null;
        if (mParent != null) {
            if (mParent.mView != null) {
                v = mParent.mView.findViewById(f.mContainerId);
            }
        } else {
            v = mHost.findViewById(f.mContainerId);
        }
        if (!(v instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                    + " for fragment " + f);
        }
        return (ViewGroup) v;
    }

    boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        for (Fragment f : new ArrayList<>(mAdded)) {
            show |= f.performOptionsMenu(menu, inflater);
        }
        return show;
    }

    boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (f.performOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    Fragment findActive(Fragment f) {
        if (mActive.contains(f)) {
            return f;
        }
        for (Fragment a : mActive) {
            if (a.mChildFragmentManager != null && a.mChildFragmentManager.findActive(f) != null) {
                return f;
            }
        }
        return null;
    }
}
