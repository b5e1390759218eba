/*
 * Shows a loading screen whose progress bar has its indeterminate drawable recoloured once the
 * view exists. newInstance takes no arguments. createInjector hands the activity's loading
 * subcomponent to the injection base class.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.elrefen.messenger.R;

public final class LoadingFragment extends BaseFragment {

  public static BaseFragment newInstance() {
    return new LoadingFragment();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(2131493094, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ProgressBar loader = view.findViewById(R.id.pbLoading);
    // SRC_IN keeps the drawable's shape and alpha but replaces its colour with the resource
    // colour.
    loader.getIndeterminateDrawable()
        .setColorFilter(getResources().getColor(2131099842), PorterDuff.Mode.SRC_IN);
  }

  @Override
  public final Callback<? extends ChildDispatchFragment> createInjector(InjectedActivity injected) {
    return injected.getComponent(Component.class).getLoadingSubcomponent();
  }

  public interface Subcomponent extends Callback<LoadingFragment> { }

  public interface Component {
    Subcomponent getLoadingSubcomponent();
  }
}
