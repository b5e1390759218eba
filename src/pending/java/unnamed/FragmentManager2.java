package unnamed;

import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

/**
 * Declares only abstract operations, so every behaviour, including back-stack handling and state
 * saving, comes from subclasses.
 */
public abstract class FragmentManager2 {
   public abstract void putFragment(Bundle bundle, String key, Fragment2 fragment);

   public abstract void addOnBackStackChangedListener(FragmentManager2.OnBackStackChangedListener listener);

   public abstract Fragment2 findFragmentById(int id);

   public abstract void popBackStack(int id);

   public abstract Fragment2 getFragment(Bundle bundle, String key);

   public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

   public abstract boolean executePendingTransactions();

   public abstract Fragment2.SavedState saveFragmentInstanceState(Fragment2 fragment);

   public abstract FragmentTransaction2 getLoaderManager();

   public abstract int getBackStackEntryCount();

   public abstract List<Fragment2> getFragments();

   public abstract boolean isDestroyed();

   public abstract boolean isStateSaved();

   public abstract boolean popBackStackImmediate();

   public abstract Fragment2 findFragmentByTag(String tag);

   /**
    * onBackStackChanged receives no arguments, so listeners must re-read state such as
    * getBackStackEntryCount or getFragments themselves.
    */
   public interface OnBackStackChangedListener {
      void onBackStackChanged();
   }
}
