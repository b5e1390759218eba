/*
 * Shows the assistant's listening screen. onCreateView inflates the layout and finds the request
 * text, the listening message and the main container, then posts an entry animation on that
 * container so it runs after the view is set up. executeEndAnimation plays an exit animation on
 * the listening message and calls the listener's onFinish through ExitAnimationListener when the
 * animation ends. Both animations load from the context held by the animations field, so that
 * field must be assigned before either animation runs.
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
 * Fragment to display assistant listening
 */
public final class AssistantListeningFragment extends AssistantAnimatedFragment {

  /**
   * Not assigned in this class. It must be non-null before the posted entry animation or
   * executeEndAnimation runs, because both read its context.
   */
  public ListeningAnimations animations;

  private TextView requestView;
  private TextView listeningMessageView;
  private ConstraintLayout mainView;

  public static BaseFragment newInstance() {
    return new AssistantListeningFragment();
  }

  public AssistantListeningFragment() {
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so the screen is reported again each time the user comes back to it.
    fragmentNavigator.onScreenChanged(ScreenAnalyticsTracker.Screen.ASSISTANT_LISTENING);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(2131493087, container, false);
    requestView = view.findViewById(R.id.request);

    listeningMessageView = view.findViewById(R.id.listeningMessage);
    mainView = view.findViewById(R.id.mainView);
    // Posting defers the entry animation until the view has been attached and laid out, instead of
    // starting it while the view is still being built.
    mainView.post(this::startMainViewAnimation);
    return view;
  }

  @Override
  public void executeEndAnimation(AssistantState newState, final EndAnimationListener listener) {
    // Adapts the Java listener to the Kotlin Function0 that ExitAnimationListener takes. Returning
    // Unit.INSTANCE meets Function0's return type.
    Function0 onAnimationEnd = () -> {
      listener.onFinish();
      return Unit.INSTANCE;
    };
    Animation animation = AnimationUtils.loadAnimation(animations.context, R.anim.listening_exit);
    animation.setAnimationListener(new ListeningAnimations.ExitAnimationListener(listeningMessageView, onAnimationEnd));
    // When the view was never created, no animation starts and the listener is not notified.
    if (listeningMessageView != null) {
      listeningMessageView.startAnimation(animation);
    }
  }

  /**
   * Call only after onCreateView has run, because requestView is assigned there.
   */
  public void setRequestText(String text) {
    requestView.setText(text);
  }

  private void startMainViewAnimation() {
    Animation animation = AnimationUtils.loadAnimation(animations.context, R.anim.listening_in);
    animation.setAnimationListener(new ListeningAnimations.MainViewAnimationListener(mainView));
    if (mainView != null) {
      mainView.startAnimation(animation);
    }
  }

  @Override
  public Injector<? extends IoCFragment> buildInjectionComponent(IoCActivity ioCActivity) {
    // Overrides the parent's lookup, so this fragment gets its own listening component from the
    // activity rather than the shared animated-fragment component.
    return ioCActivity.getComponent(AssistantListeningInjectionComponentProvider.class).getAssistantListeningInjectionComponent();
  }

  public interface AssistantListeningInjectionComponentProvider {

    AssistantListeningInjectionComponent getAssistantListeningInjectionComponent();
  }

  public static abstract interface AssistantListeningInjectionComponent extends Injector<AssistantListeningFragment> {
  }

}
