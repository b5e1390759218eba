/*
 * Shows the request that was just sent while the assistant works on it, and reveals a "thinking"
 * label later. onCreate reads the request from the arguments. onViewCreated wires the views, posts
 * the entrance animation and schedules dismissRunnable four seconds later. That runnable fades the
 * label in with a delayed transition, and onDestroyView cancels it so it cannot touch a destroyed
 * view. executeEndAnimation animates the label out only if it is already visible; otherwise it
 * finishes at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.transition.TransitionManager;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.domain.model.AssistantState;
import com.elrefen.messenger.R;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

import java.util.concurrent.TimeUnit;

public final class AssistantThinkingFragment extends AssistantAnimatedFragment {

  /**
   * Wait, in milliseconds, before the thinking label appears.
   */
  private static final long thinkingDelayMs = TimeUnit.SECONDS.toMillis(4); // 4

  private View dividerView;
  private TextView requestView;
  private TextView thinkingView;
  private ConstraintLayout rootContainer;

  private Handler handler;
  private AssistantRequest request;

  /**
   * The same instance is posted and later removed, so the removal actually cancels the pending
   * call. It uses rootContainer and thinkingView, which onViewCreated assigns before posting it.
   */
  private final Runnable dismissRunnable;

  public RequestFormatter requestFormatter;
  public RequestAnimator requestAnimator;

  public AssistantThinkingFragment() {
    dismissRunnable =
        () -> {
          TransitionManager.beginDelayedTransition(rootContainer);
          thinkingView.setVisibility(View.VISIBLE);
        };
  }

  public static BaseFragment newInstance(AssistantRequest tvRequest) {
    BaseFragment result = new AssistantThinkingFragment();
    Bundle arguments = new Bundle();
    arguments.putSerializable("tvRequest", tvRequest);
    result.setArguments(arguments);
    return result;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onViewCreated reads request.type before any null check, so this argument must be present.
    request = (AssistantRequest) getArguments().getSerializable("tvRequest");
  }

  @Override
  public void onResume() {
    super.onResume();
    fragmentNavigator.onScreenChanged(ScreenAnalyticsTracker.Screen.ASSISTANT_THINKING);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Thinking screen layout
    return inflater.inflate(2131493089, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    dividerView = view.findViewById(R.id.divider);
    requestView = view.findViewById(R.id.textViewRequest);
    thinkingView = view.findViewById(R.id.tvThinking);
    rootContainer = view.findViewById(R.id.container);
    handler = new Handler();

    // INVISIBLE keeps the request's space in the layout. The text is hidden for non-MESSAGE types
    // and for empty or notification requests, yet it is still set below.
    if (request.type != AssistantRequest.Type.MESSAGE || isEmptyRequest(request)) {
      requestView.setVisibility(View.INVISIBLE);
    }

    // Posting the call delays the animation until the view hierarchy has been laid out.
    dividerView.post(this::animateIn);

    String formattedRequest = requestFormatter.format(request.request);
    requestView.setText(formattedRequest);
    handler.postDelayed(dismissRunnable, thinkingDelayMs);
  }

  /**
   * An empty request gets no entrance animation. A MESSAGE animates only the divider in, while
   * other types show the divider at once and animate the request text in.
   */
  private void animateIn() {
    if (isEmptyRequest(request)) {
      return;
    }

    if (request.type == AssistantRequest.Type.MESSAGE) {
      RequestAnimator animator = requestAnimator;
      View divider = dividerView;
      Animation animation = AnimationUtils.loadAnimation(animator.context, R.anim.thinking_divider_in);
      animation.setAnimationListener(new RequestAnimator.DividerInListener(divider));
      if (divider != null) {
        divider.startAnimation(animation);
      }
    } else {
      dividerView.setVisibility(View.VISIBLE);
      RequestAnimator animator = requestAnimator;
      TextView requestText = requestView;
      Animation animation = AnimationUtils.loadAnimation(animator.context, R.anim.thinking_request_in);
      animation.setAnimationListener(new RequestAnimator.RequestInListener(requestText));
      if (requestText != null) {
        requestText.startAnimation(animation);
      }
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // handler stays null if the view was never created, so there is nothing to cancel.
    if (dismissRunnable != null && handler != null) {
      handler.removeCallbacks(dismissRunnable);
    }
  }

  @Override
  public void executeEndAnimation(AssistantState target, final EndAnimationListener listener) {
    // Visibility tells whether the four-second delay has already fired. Before that there is no
    // label to animate, so the listener is called immediately.
    if (thinkingView != null && thinkingView.getVisibility() == View.VISIBLE) {
      RequestAnimator animator = requestAnimator;
      TextView thinking = thinkingView;
      Function0<Unit> onAnimationEnd = () -> {
        listener.onFinish();
        return Unit.INSTANCE;
      };
      Animation animation = AnimationUtils.loadAnimation(animator.context, R.anim.thinking_out);
      animation.setAnimationListener(
          new RequestAnimator.ThinkingOutListener(thinking, onAnimationEnd));
      if (thinking != null) {
        thinking.startAnimation(animation);
      }
    } else {
      listener.onFinish();
    }
  }

  /**
   * Same rule as the answer screen: null, empty text or a NOTIFICATION counts as empty. A non-null
   * request must have non-null text.
   */
  private static boolean isEmptyRequest(AssistantRequest request) {
    return request == null
            || request.request.isEmpty()
            || request.type == AssistantRequest.Type.NOTIFICATION;
  }

  public interface ComponentFactory {
    Subcomponent buildThinkingComponent();
  }

  public interface Subcomponent extends Injector<AssistantThinkingFragment> {}

  @Override
  public Injector<AssistantThinkingFragment> buildInjectionComponent(IoCActivity activity) {
    return activity.getComponent(ComponentFactory.class).buildThinkingComponent();
  }

}
