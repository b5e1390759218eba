package unnamed;

import androidx.fragment.app.Fragment;

import android.view.View;

/**
 * Abstract transaction over Fragment instances; most operations return a FragmentTransaction so
 * calls can be chained. The commit variants end a chain: two return an int, two return nothing.
 */
public abstract class FragmentTransaction {

  public abstract FragmentTransaction b(Fragment fragment);
  public abstract FragmentTransaction a(Fragment fragment);
  public abstract int commit();
  public abstract int commitAllowingStateLoss();
  public abstract void commitNow();
  public abstract void commitNowAllowingStateLoss();
  public abstract FragmentTransaction c(Fragment fragment);
  public abstract FragmentTransaction d(Fragment fragment);
  public abstract FragmentTransaction disallowAddToBackStack();
  public abstract FragmentTransaction addToBackStack(String name);
  public abstract FragmentTransaction addSharedElement(View view1, String s);
  public abstract FragmentTransaction add(int rootId, Fragment fragment);
  public abstract FragmentTransaction replace(int rootId, Fragment fragment, String name);
  public abstract FragmentTransaction e(Fragment fragment);
  public abstract FragmentTransaction add(int rootId, Fragment fragment, String name);
  public abstract FragmentTransaction add(Fragment fragment, String name);
  public abstract FragmentTransaction replace(int rootId, Fragment fragment);
}
