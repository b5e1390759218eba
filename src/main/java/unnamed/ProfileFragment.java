/*
 * Profile tab whose view binds only the placeholder view model of the injected
 * TelcoProfileViewModel. createInjector looks up the Builder component on the hosting activity, so
 * that activity's component must provide Builder.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ProfileFragment extends ChildDispatchFragment {
  protected TelcoProfileViewModel viewModel;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ProfileBinding binding = ProfileBinding.inflate(inflater, container);
    // viewModel must already be injected here, or this read throws a NullPointerException.
    binding.setPlaceholderViewModel(viewModel.placeholderViewModel);
    return binding.getRoot();
  }

  @Override
  public Callback<ProfileFragment> createInjector(InjectedActivity activity) {
    return activity.getComponent(Builder.class).createProfileFragmentComponent();
  }

  public interface Builder {

    Component createProfileFragmentComponent();
  }


  public interface Component extends Callback<ProfileFragment> {

  }
}
