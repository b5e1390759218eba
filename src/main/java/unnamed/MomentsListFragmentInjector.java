/*
 * Injection setters that hand the fragment its TelcoProfileViewModel and MomentsAdapter; both must
 * be set before onCreateView runs.
 */
package unnamed;

public final class MomentsListFragmentInjector {
  public static void injectViewModel(MomentsListFragment momentsListFragment,
                              TelcoProfileViewModel value) {
    momentsListFragment.viewModel = value;
  }

  public static void injectAdapter(MomentsListFragment momentsListFragment,
                            MomentsAdapter value) {
    momentsListFragment.adapter = value;
  }
}
