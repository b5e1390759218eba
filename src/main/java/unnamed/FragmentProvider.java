/*
 * Dagger factory that returns the fragment held by a FragmentModule. It throws
 * NullPointerException with the given message if that field is null.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentProvider implements Factory<Fragment> {
  private final FragmentModule fragmentModule;

  private FragmentProvider(FragmentModule fragmentModule) {
    this.fragmentModule = fragmentModule;
  }

  @Override
  public Fragment get() {
    // The field is read on every call, not cached in the factory.
    return Preconditions.checkNotNull(fragmentModule.fragment, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentProvider create(FragmentModule fragmentModule) {
    return new FragmentProvider(fragmentModule);
  }
}
