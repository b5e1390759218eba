/*
 * Holds one fragment for injection and offers an ActivityStarter that starts activities through
 * that fragment.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class FragmentModule {
  /**
   * Package-private, so FragmentProvider in this package reads it directly.
   */
  final Fragment fragment;

  public FragmentModule(Fragment fragment) {
    this.fragment = fragment;
  }

  /** Starts activities from the fragment, so that their results reach its onActivityResult. */
  public static final class FragmentActivityStarter implements ActivityStarter {
    /**
     * Each starter is bound to one fragment, and it passes the request code through unchanged.
     */
    private final Fragment fragment;

    public FragmentActivityStarter(Fragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
      fragment.startActivityForResult(intent, requestCode);
    }
  }
}
