/*
 * Adapts fragments to a ViewPager page by page, creating each page's fragment through
 * createFragment and keeping live pages in a list indexed by position. When a page is destroyed,
 * its fragment's instance state is saved into a parallel list, and the next fragment created for
 * that position starts from that state. instantiateItem and destroyItem queue adds and removes on
 * one lazily opened FragmentTransaction that finishUpdate commits, so those calls belong inside a
 * startUpdate/finishUpdate pass. saveState and restoreState carry both lists in a Bundle so the
 * pager can rebuild them.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class StatefulFragmentPagerAdapter extends PagerAdapter {
  private final FragmentManager fragmentManager;
  /**
   * Holds the adds and removes for the current update pass; it is null between finishUpdate and
   * the next instantiateItem or destroyItem.
   */
  private FragmentTransaction fragmentTransaction = null;
  /**
   * Holds the saved state for each position, padded with nulls; a null entry means the page at
   * that position starts fresh.
   */
  private ArrayList<Fragment.SavedState> savedStates = new ArrayList<>();
  /**
   * Holds the live fragment for each position; an entry is null where the page was destroyed or
   * never created.
   */
  private ArrayList<Fragment> fragments = new ArrayList<>();
  /**
   * Holds the page whose menu and user-visible hint are switched on; setPrimaryItem keeps at most
   * one such page.
   */
  private Fragment currentPrimary = null;

  public StatefulFragmentPagerAdapter(FragmentManager fm) {
    fragmentManager = fm;
  }

  /**
   * Called only when no live fragment exists for the position. The result is added to the pending
   * transaction, so it must be a new fragment that is not yet added.
   */
  public abstract Fragment createFragment(int position);

  @Override
  public final void startUpdate(ViewGroup container) {
    // Every fragment is added into container.getId(), so a pager without an id (View.NO_ID is -1)
    // is rejected here, before any transaction is built.
    if (container.getId() == -1) {
      throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
    }
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    // A page still alive at this position is handed back as is, without creating or adding
    // anything.
    if (fragments.size() > position) {
      Fragment f = fragments.get(position);
      if (f != null) {
        return f;
      }
    }

    // All calls in one update pass share this transaction until finishUpdate commits it.
    if (fragmentTransaction == null) {
      fragmentTransaction = fragmentManager.beginTransaction();
    }

    Fragment fragment = createFragment(position);
    // The saved state has to be set before the fragment is added, because setInitialSavedState
    // only applies to fragments that are not yet attached.
    if (savedStates.size() > position) {
      Fragment.SavedState fss = savedStates.get(position);
      if (fss != null) {
        fragment.setInitialSavedState(fss);
      }
    }
    // Pads the list so that set() is in range; for example, with size 2 and position 4, three
    // nulls are added, giving size 5.
    while (fragments.size() <= position) {
      fragments.add(null);
    }
    // New pages start with their menu and hint off; setPrimaryItem turns them on for the page
    // currently shown.
    fragment.setMenuVisibility(false);
    fragment.setUserVisibleHint(false);
    fragments.set(position, fragment);
    fragmentTransaction.add(container.getId(), fragment);

    return fragment;
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    Fragment fragment = (Fragment) object;

    if (fragmentTransaction == null) {
      fragmentTransaction = fragmentManager.beginTransaction();
    }
    // Pads the list in the same way as fragments, so that set() below never goes out of range.
    while (savedStates.size() <= position) {
      savedStates.add(null);
    }
    // Only an added fragment has state to save; otherwise null is stored, which drops any earlier
    // state for this position.
    savedStates.set(position, fragment.isAdded() ? fragmentManager.saveFragmentInstanceState(fragment) : null);
    // instantiateItem padded fragments past this position, so this set is in range for any item
    // that this adapter created.
    fragments.set(position, null);

    fragmentTransaction.remove(fragment);
  }

  @Override
  public final void setPrimaryItem(ViewGroup container, int position, Object object) {
    Fragment fragment = (Fragment) object;
    // Acts only when the primary page changes: the old page's menu and hint go off and the new
    // page's come on. A null object just clears the old page.
    if (fragment != currentPrimary) {
      if (currentPrimary != null) {
        currentPrimary.setMenuVisibility(false);
        currentPrimary.setUserVisibleHint(false);
      }
      if (fragment != null) {
        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
      }
      currentPrimary = fragment;
    }
  }

  @Override
  public final void finishUpdate(ViewGroup container) {
    if (fragmentTransaction != null) {
      // Committing now, rather than later, makes the new fragments' views exist before the pager
      // checks them with isViewFromObject. Resetting the field makes the next pass open a fresh
      // transaction.
      fragmentTransaction.commitNowAllowingStateLoss();
      fragmentTransaction = null;
    }
  }

  @Override
  public final boolean isViewFromObject(View view, Object object) {
    // The item object is the fragment itself, so a view belongs to it when it is the fragment's
    // root view.
    return ((Fragment) object).getView() == view;
  }

  @Override
  public final Parcelable saveState() {
    Bundle bundle = null;
    // The bundle stays null when there is no saved state and no added fragment, so the method
    // returns null in that case.
    if (savedStates.size() > 0) {
      bundle = new Bundle();
      Fragment.SavedState[] fss = new Fragment.SavedState[savedStates.size()];
      savedStates.toArray(fss);
      bundle.putParcelableArray("states", fss);
    }
    for (int i = 0; i < fragments.size(); i++) {
      Fragment f = fragments.get(i);
      if (f != null && f.isAdded()) {
        if (bundle == null) {
          bundle = new Bundle();
        }
        // A live page is stored under "f" plus its position, for example "f3" for position 3;
        // restoreState parses this key back.
        String key = "f" + i;
        fragmentManager.putFragment(bundle, key, f);
      }
    }
    return bundle;
  }

  @Override
  public final void restoreState(Parcelable state, ClassLoader loader) {
    if (state != null) {
      Bundle bundle = (Bundle) state;
      // The class loader is needed before getParcelableArray can unparcel the Fragment.SavedState
      // entries.
      bundle.setClassLoader(loader);
      Parcelable[] fss = bundle.getParcelableArray("states");
      // Both lists are replaced wholesale, so no entries from before the restore survive.
      savedStates.clear();
      fragments.clear();
      if (fss != null) {
        for (int i = 0; i < fss.length; i++) {
          savedStates.add((Fragment.SavedState) fss[i]);
        }
      }
      Iterable<String> keys = bundle.keySet();
      for (String key : keys) {
        // "states" does not start with "f", so only fragment keys pass this test; "f3" yields
        // index 3.
        if (key.startsWith("f")) {
          int index = Integer.parseInt(key.substring(1));
          Fragment f = fragmentManager.getFragment(bundle, key);
          if (f != null) {
            while (fragments.size() <= index) {
              fragments.add(null);
            }
            // Restored pages keep their menus hidden until setPrimaryItem picks the visible page.
            f.setMenuVisibility(false);
            fragments.set(index, f);
          } else {
            // The slot is left null, so instantiateItem will create a fresh fragment for this
            // position.
            Log.w("FragmentStatePagerAdapt", "Bad fragment at key " + key);
          }
        }
      }
    }
  }
}
