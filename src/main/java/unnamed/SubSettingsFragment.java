/*
 * A settings sub-screen. newSubInstance puts main_level false and the root key into the arguments
 * that SwitcherListFragment reads in onViewCreated, and createInjector binds this fragment through
 * its own component builder.
 */
package unnamed;

import android.os.Bundle;

public final class SubSettingsFragment extends SwitcherListFragment {

  public static SubSettingsFragment newSubInstance(String rootKey) {
    SubSettingsFragment subSettingsFragment = new SubSettingsFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("main_level", false);
    // A null rootKey is stored as null and arrives in onViewCreated as an empty Optional.
    bundle.putString("root_key", rootKey);
    subSettingsFragment.setArguments(bundle);
    return subSettingsFragment;
  }

  @Override
  public Callback<SubSettingsFragment> createInjector(InjectedActivity activity) {
    return activity
        .getComponent(SubSettingsComponentBuilder.class)
        .bindFragment(new FragmentModule(this));
  }

  public interface SubSettingsComponent extends Callback<SubSettingsFragment> {}

  public interface SubSettingsComponentBuilder {

    SubSettingsComponent bindFragment(FragmentModule fragmentModule);
  }
}
