/*
 * Declares an abstract contract for fragment management with no behavior of its own. It covers
 * saving and restoring fragments through a Bundle, lookup by id or tag, back-stack navigation and
 * listeners, flushing pending transactions, and queries on the manager's state. Subclasses supply
 * every method.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

public abstract class FragmentManager2 {
   public abstract void putFragment(Bundle bundle, String key, Fragment fragment);

   public abstract void addOnBackStackChangedListener(FragmentManager2.OnBackStackChangedListener listener);

   public abstract Fragment findFragmentById(int id);

   public abstract void popBackStack(int id);

   public abstract Fragment getFragment(Bundle bundle, String key);

   public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

   public abstract boolean executePendingTransactions();

   public abstract Fragment.SavedState saveFragmentInstanceState(Fragment fragment);

   public abstract androidx.fragment.app.FragmentTransaction getLoaderManager();

   public abstract int getBackStackEntryCount();

   public abstract List<Fragment> getFragments();

   public abstract boolean isDestroyed();

   public abstract boolean isStateSaved();

   public abstract boolean popBackStackImmediate();

   public abstract Fragment findFragmentByTag(String tag);

   /**
    * Callback registered through addOnBackStackChangedListener. Because onBackStackChanged takes
    * no arguments, a listener must query the manager, for example with getBackStackEntryCount, to
    * learn the new back-stack state.
    */
   public interface OnBackStackChangedListener {
      void onBackStackChanged();
   }
}
