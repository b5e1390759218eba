package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Holds the fragment as given; FragmentProvider rejects it later if it is null.
 */
public final class FragmentModule {
  final Fragment fragment;

  public FragmentModule(Fragment fragment) {
    this.fragment = fragment;
  }
}
