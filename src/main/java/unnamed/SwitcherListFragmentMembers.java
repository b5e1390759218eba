/*
 * Static setters that store the view model, adapter and navigator into SwitcherListFragment's
 * protected fields, which onCreateView and onViewCreated read.
 */
package unnamed;

public final class SwitcherListFragmentMembers {

  public static void injectViewModel(SwitcherListFragment instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(SwitcherListFragment instance, MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(SwitcherListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
