/*
 * Shows the assistant onboarding screen, whose progress bar is tinted when the view is created.
 * Each resume reports the onboarding screen to the navigator. createInjector fetches the
 * subcomponent from the activity's Component.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.elrefen.messenger.R;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

public final class OnboardingFragment extends BaseFragment {

  public static BaseFragment newInstance() {
    return new OnboardingFragment();
  }

  @Override
  public final void onResume() {
    super.onResume();
    fragmentNavigator.onScreenChanged(ScreenAnalyticsTracker.Screen.ASSISTANT_ONBOARDING);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(2131493095, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ProgressBar loader = view.findViewById(R.id.pbLoading);
    // The tint is applied only when the bar has an indeterminate drawable; a bar without one is
    // left unchanged.
    if (loader.getIndeterminateDrawable() != null) {
      // SRC_IN replaces the drawable's colour with the resource colour while keeping its alpha.
      loader.getIndeterminateDrawable()
          .setColorFilter(getResources().getColor(2131099842), PorterDuff.Mode.SRC_IN);
    }
  }

  @Override
  public final Callback<? extends ChildDispatchFragment> createInjector(InjectedActivity injected) {
    return injected.getComponent(Component.class).getSubcomponent();
  }

  public interface Subcomponent extends Callback<OnboardingFragment> { }

  public interface Component {
    Subcomponent getSubcomponent();
  }
}
