/*
 * Text entry screen where the user types a request for the assistant. onCreateView wires the
 * input: the editor action submits the text, the back key is forwarded to the activity, an
 * optional "pending_request" argument pre-fills the field, and a watcher recentres the text while
 * it is non-empty. onResume focuses the input and raises the keyboard. onPause hides the keyboard
 * and hands any non-empty text to the activity to keep as a pending request. executeEndAnimation
 * animates only the title when moving to the thinking state, and the whole main view otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.R;

import com.annimon.stream.Optional;
import com.elrefen.assistant.domain.model.AssistantState;
import com.elrefen.assistant.domain.model.ThinkingState;
import com.elrefen.assistant.ui.AssistantEditText;
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

public final class AssistantTypingFragment extends AssistantAnimatedFragment {

  private ConstraintLayout mainView;
  private TextView titleView;
  private AssistantEditText requestInput;

  public InputAnimator inputAnimator;

  /**
   * No arguments are set, so onCreateView skips the pre-fill because getArguments() is null.
   */
  public static BaseFragment newInstance() {
    return new AssistantTypingFragment();
  }

  public static BaseFragment newInstanceWithRequest(String request) {
    AssistantTypingFragment typingFragment = new AssistantTypingFragment();
    Bundle arguments = new Bundle();
    arguments.putString("pending_request", request);
    typingFragment.setArguments(arguments);
    return typingFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Typing screen layout
    View rootView = inflater.inflate(2131493090, container, false);
    titleView = rootView.findViewById(R.id.title);
    requestInput = rootView.findViewById(com.elrefen.messenger.R.id.request);
    // Changes only the content type of the input, leaving its other text settings as the layout
    // configured them.
    requestInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
    requestInput.setOnEditorActionListener(this::onEditorAction);
    requestInput.setOnBackKeyPressedListener(this::onBackPressed);
    mainView = rootView.findViewById(com.elrefen.messenger.R.id.mainView);

    // Posted so the entrance animation starts once the view is attached and laid out.
    mainView.post(this::animateIn);

    Bundle arguments = getArguments();
    if (arguments != null) {
      final String pendingRequest = arguments.getString("pending_request");
      Optional.ofNullable(pendingRequest).ifPresent(this::setPendingRequest);
    }

    requestInput.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing the first character centres the text, and deleting the last one aligns it back to
        // the start.
        if (s.length() > 0) {
          requestInput.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
          requestInput.setGravity(Gravity.START);
        }
      }
    });

    return rootView;
  }

  private void setPendingRequest(String pendingRequest) {
    requestInput.setText(pendingRequest);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The input gets focus before the keyboard toggle, so typing goes to it.
    requestInput.requestFocus();
    requestInput.setFocusable(true);
    InputMethodManager inputMethodManager = getInputMethodManager();
    if (inputMethodManager != null) {
      inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
    fragmentNavigator.onScreenChanged(ScreenAnalyticsTracker.Screen.ASSISTANT_TYPING);
  }

  @Override
  public void onPause() {
    hideKeyboard();
    // Saving on every pause keeps non-empty text when the screen is left. Empty text is not passed
    // on.
    final String requestText = requestInput.getText().toString();
    if (StringChecks.isNotEmpty(requestText)) {
      ((AssistantMainActivity) getActivity()).onSavePendingRequest(requestText);
    }
    super.onPause();
  }

  @Override
  public void executeEndAnimation(AssistantState target, final EndAnimationListener listener) {
    // Going to the thinking state animates only the title out, and the listener fires when that
    // animation ends. The keyboard is hidden straight away, not after the animation.
    if (target instanceof ThinkingState) {
      InputAnimator animator = inputAnimator;
      TextView title = titleView;
      Function0<Unit> onAnimationEnd = () -> {
        listener.onFinish();
        return Unit.INSTANCE;
      };
      Animation animation = AnimationUtils.loadAnimation(animator.context, R.anim.typing_out);
      animation.setAnimationListener(new InputAnimator.TitleOutListener(title, onAnimationEnd));
      if (title != null) {
        title.startAnimation(animation);
      }
    } else {
      InputAnimator animator = inputAnimator;
      ConstraintLayout main = mainView;
      Function0<Unit> onAnimationEnd = () -> {
        listener.onFinish();
        return Unit.INSTANCE;
      };
      Animation animation = AnimationUtils.loadAnimation(animator.context, R.anim.typing_out);
      animation.setAnimationListener(new InputAnimator.MainViewOutListener(main, onAnimationEnd));
      if (main != null) {
        main.startAnimation(animation);
      }
    }
    hideKeyboard();
  }

  private void hideKeyboard() {
    InputMethodManager inputMethodManager = getInputMethodManager();
    View rootView = getView();
    if (inputMethodManager != null && rootView != null) {
      inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }
  }

  /**
   * SEND and DONE both submit non-empty text, and empty text is ignored. Only SEND returns true
   * and consumes the action, so DONE with "hi" submits and still returns false, leaving the
   * default handling to run.
   */
  private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
      String text = v.getText().toString();
      if (StringChecks.isNotEmpty(text)) {
        v.clearFocus();
        InputMethodManager inputMethodManager = getInputMethodManager();
        View rootView = getView();
        if (inputMethodManager != null && rootView != null) {
          inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }
        ((AssistantMainActivity) getActivity()).onTextWritten(text);
      }
    }
    return actionId == EditorInfo.IME_ACTION_SEND;
  }

  private void onBackPressed() {
    ((AssistantMainActivity) getActivity()).onBackKeyPressed();
  }

  private void animateIn() {
    InputAnimator animator = inputAnimator;
    ConstraintLayout main = mainView;
    Animation animation = AnimationUtils.loadAnimation(animator.context, R.anim.typing_in);
    animation.setAnimationListener(new InputAnimator.MainViewInListener(main));
    if (main != null) {
      main.startAnimation(animation);
    }
  }

  /**
   * Returns null when the fragment is not attached, and every caller checks for that.
   */
  private InputMethodManager getInputMethodManager() {
    final FragmentActivity activity = getActivity();
    if (activity != null) {
      return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
    return null;
  }

  public interface ComponentFactory {
    Subcomponent buildComponent();
  }

  public interface Subcomponent extends Injector<AssistantTypingFragment> {
  }

  @Override
  public Injector<? extends IoCFragment> buildInjectionComponent(IoCActivity activity) {
    // The host activity must supply a ComponentFactory for this fragment's injector.
    return activity.getComponent(ComponentFactory.class).buildComponent();
  }
}
