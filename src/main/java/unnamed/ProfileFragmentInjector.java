/*
 * Injection setter that gives ProfileFragment its TelcoProfileViewModel before onCreateView runs.
 */
package unnamed;

public final class ProfileFragmentInjector {
  public static void injectViewModel(ProfileFragment profileFragment,
                              TelcoProfileViewModel value) {
    profileFragment.viewModel = value;
  }
}
