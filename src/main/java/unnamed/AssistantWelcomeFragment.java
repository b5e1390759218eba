/*
 * Shows the assistant's welcome screen: a title with the user's name formatted in, an entry
 * animation for that title, and an exit animation when the host asks for one. The name and an
 * opening flag travel in the arguments bundle built by newInstance. The name is read in onCreate
 * and the flag in onResume. startEntryAnimation, posted from onViewCreated, picks
 * greeting_in_opening when the flag is true and greeting_in otherwise. Both animations load from
 * the context held by the animations field, which must be assigned first. executeEndAnimation
 * calls the listener's onFinish once the exit animation completes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrefen.assistant.domain.model.AssistantState;
import com.elrefen.messenger.R;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

/**
 * Fragment to display assistant welcome layout
 */
public final class AssistantWelcomeFragment extends AssistantAnimatedFragment {

  /**
   * These bundle keys are shared by newInstance, which writes the values, and the lifecycle
   * methods, which read them back.
   */
  private static final String ARG_USER_NAME = "name";
  private static final String ARG_OPENING = "opening";

  private String name;

  /**
   * Stays false until onResume copies it from the arguments, so the entry animation picks its
   * variant from whatever value is set when it runs.
   */
  private boolean opening;

  private TextView titleView;

  public WelcomeAnimations animations;

  /**
   * Values are passed as fragment arguments rather than fields, so Android keeps them when it
   * re-creates the fragment.
   */
  public static BaseFragment newInstance(String userName, boolean opening) {
    BaseFragment fragment = new AssistantWelcomeFragment();
    Bundle args = new Bundle();
    args.putString(ARG_USER_NAME, userName);
    args.putBoolean(ARG_OPENING, opening);
    fragment.setArguments(args);
    return fragment;
  }

  public AssistantWelcomeFragment() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Assumes the fragment was built through newInstance, since getArguments is only set there.
    name = getArguments().getString(ARG_USER_NAME);
  }

  @Override
  public void onResume() {
    super.onResume();
    fragmentNavigator.onScreenChanged(ScreenAnalyticsTracker.Screen.ASSISTANT_WELCOME);
    opening = getArguments().getBoolean(ARG_OPENING);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(2131493086, container, false);
  }

  @Override
  public void onViewCreated(final View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    titleView = view.findViewById(R.id.discoverability_title_textview);

    ConstraintLayout initialStateContainer = view.findViewById(R.id.initialStateContainer);
    // Posting waits until the container has been laid out before the title's entry animation
    // starts.
    initialStateContainer.post(this::startEntryAnimation);
    // The string resource is used as a format pattern with the name as its only argument, and the
    // result becomes the title text.
    String text = String.format(getString(2131820674), name);
    titleView.setText(text);
  }

  private void startEntryAnimation() {
    Animation animation;
    // For example, newInstance("x", true) leads to greeting_in_opening, while newInstance("x",
    // false) leads to greeting_in.
    if (opening) {
      animation = AnimationUtils.loadAnimation(animations.context, R.anim.greeting_in_opening);
    } else {
      animation = AnimationUtils.loadAnimation(animations.context, R.anim.greeting_in);
    }
    animation.setAnimationListener(new WelcomeAnimations.EntryAnimationListener(titleView));
    if (titleView != null) {
      titleView.startAnimation(animation);
    }
  }

  @Override
  public void executeEndAnimation(AssistantState newState, final EndAnimationListener listener) {
    // Adapts the Java listener to the Kotlin Function0 that ExitAnimationListener expects.
    // Unit.INSTANCE is the required return value.
    Function0 onAnimationEnd = () -> {
      listener.onFinish();
      return Unit.INSTANCE;
    };
    Animation animation = AnimationUtils.loadAnimation(animations.context, R.anim.greeting_exit);
    animation.setAnimationListener(new WelcomeAnimations.ExitAnimationListener(titleView, onAnimationEnd));
    // When the view was never created, no animation starts and onFinish is not called.
    if (titleView != null) {
      titleView.startAnimation(animation);
    }
  }

  /**
   * The return type is narrowed to the welcome fragment's own injector, and the component comes
   * from the activity's welcome-specific provider.
   */
  @Override
  public Injector<AssistantWelcomeFragment> buildInjectionComponent(IoCActivity ioCActivity) {
    return ioCActivity.getComponent(AssistantWelcomeInjectionComponentProvider.class).getAssistantWelcomeInjectionComponent();
  }

  public interface AssistantWelcomeInjectionComponentProvider {

    AssistantWelcomeInjectionComponent getAssistantWelcomeInjectionComponent();
  }

  public static abstract interface AssistantWelcomeInjectionComponent extends Injector<AssistantWelcomeFragment> {
  }

}
