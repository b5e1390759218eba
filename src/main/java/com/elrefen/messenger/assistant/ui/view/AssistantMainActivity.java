package com.elrefen.messenger.assistant.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.InternalRequest;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.domain.model.AssistantState;
import com.elrefen.assistant.domain.model.ConversationInitialState;
import com.elrefen.assistant.domain.model.DiscoverabilityState;
import com.elrefen.assistant.domain.model.ErrorState;
import com.elrefen.assistant.domain.model.ListeningState;
import com.elrefen.assistant.domain.model.NotificationDetailState;
import com.elrefen.assistant.domain.model.NotificationsListState;
import com.elrefen.assistant.domain.model.OnboardingState;
import com.elrefen.assistant.domain.model.ShowingResponseState;
import com.elrefen.assistant.domain.model.ThinkingState;
import com.elrefen.assistant.domain.model.WritingState;
import com.elrefen.assistant.ui.RetryType;
import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.List;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import unnamed.AssistantActionsListener;
import unnamed.AssistantErrorStateFragment;
import unnamed.DiscoverabilityModeFragment;
import unnamed.IntentHandler;
import unnamed.AssistantRepository;
import unnamed.RequestConversationConfig;
import unnamed.AssistantListeningFragment;
import unnamed.AssistantNotificationsFragment;
import unnamed.AssistantResponseFragment;
import unnamed.AssistantThinkingFragment;
import unnamed.AssistantVoicePresenter;
import unnamed.AssistantTypingFragment;
import unnamed.AssistantView;
import unnamed.AssistantWelcomeFragment;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The assistant's screen, written because ActivityComponentFactory.assistantMainBuilder builds its
 * injector and the main screen, the deep links and the assistant's fragments open or call it. It
 * hosts one assistant fragment at a time (welcome, typing, listening, thinking, response,
 * notifications) and gives them their components; the view events of AssistantView swap them.
 */
public class AssistantMainActivity extends BaseActivity implements AssistantView, AssistantActionsListener {

  public interface Builder extends Callback<AssistantMainActivity>,
      AssistantWelcomeFragment.AssistantWelcomeInjectionComponentProvider,
      AssistantTypingFragment.ComponentFactory,
      AssistantListeningFragment.AssistantListeningInjectionComponentProvider,
      AssistantThinkingFragment.ComponentFactory,
      AssistantResponseFragment.ComponentFactory,
      AssistantNotificationsFragment.Component,
      AssistantErrorStateFragment.InjectionComponentProvider,
      DiscoverabilityModeFragment.InjectionComponentProvider {}

  private static final String EXTRA_STATE = "state";
  private static final String EXTRA_NOTIFICATIONS = "show_notifications";

  /** The assistant's data (the bot channel) and the use case that starts its conversation. */
  public AssistantRepository assistantRepository;
  public RequestConversationConfig requestConversationConfig;
  /** What a reply's intent asks for (the handover to the support chat). */
  public IntentHandler intentHandler;
  /** The speech recogniser's events while the listening screen shows. */
  public AssistantVoicePresenter voicePresenter;
  private final CompositeDisposable requests = new CompositeDisposable();

  /** The request the user was typing when the screen went away; typing starts from it again. */
  String pendingRequest;
  AssistantRequest lastRequest;
  /** The state shown last (a deep link's): the notifications' presenter opens the notification it names. */
  public AssistantState state;
  private TextView messageView;

  public static Intent getLaunchIntent(Context context) {
    return new Intent(context, AssistantMainActivity.class);
  }

  public static Intent getLaunchIntentWithNotification(Context context) {
    return getLaunchIntent(context).putExtra(EXTRA_NOTIFICATIONS, true);
  }

  public static Intent getLaunchIntentWithoutNotification(Context context) {
    return getLaunchIntent(context).putExtra(EXTRA_NOTIFICATIONS, false);
  }

  public static Intent getIntentForInitialState(Context context) {
    return getLaunchIntent(context).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.assistant_main);
    messageView = findViewById(R.id.assistant_main_message);
    setCloseAction(this::finish);
    setKeyboardAction(this::openKeyboard);
    setMicrophoneAction(this::startListening);
    setQuestionAction(this::showHelp);
    requestConversationConfig.invoke();
    if (savedInstanceState == null) {
      // A deep link names the state to open in; else the notifications or the welcome show.
      if (getIntent().getSerializableExtra(EXTRA_STATE) instanceof AssistantState) {
        showState((AssistantState) getIntent().getSerializableExtra(EXTRA_STATE));
      } else {
        show(getIntent().getBooleanExtra(EXTRA_NOTIFICATIONS, false)
            ? AssistantNotificationsFragment.newInstance(null)
            : AssistantWelcomeFragment.newInstance(null, true));
      }
    }
  }

  @Override
  public final Callback<AssistantMainActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.assistantMainBuilder(new ActivityModule(this));
  }

  private void show(Fragment fragment) {
    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
  }

  private void setAction(int viewId, ActionCommand actionCommand) {
    findViewById(viewId).setOnClickListener(v -> actionCommand.execute());
  }

  // Called by the assistant's fragments.

  public void onSavePendingRequest(String requestText) {
    pendingRequest = requestText;
  }

  public void onTextWritten(String text) {
    pendingRequest = null;
    closeKeyboard();
    onAssistantActionPressed(new AssistantRequest(text, AssistantRequest.Type.MESSAGE));
  }

  public void onBackKeyPressed() {
    closeKeyboard();
    onBackPressed();
  }

  @Override
  public void onAssistantActionPressed(AssistantRequest request) {
    lastRequest = request;
    show(AssistantThinkingFragment.newInstance(request));
    // The request goes to the bot; its reply (or error) replaces the thinking screen.
    requests.clear();
    requests.add(assistantRepository.request(request)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(reply -> reply
                .ifRight(response -> {
                  onResponse(request, (AssistantConversationResponse) response);
                  intentHandler.handle((AssistantConversationResponse) response, this);
                })
                .swap()
                .ifRight(this::showError),
            this::showThrowable));
  }

  @Override
  public void onDestroy() {
    voicePresenter.stop();
    requests.clear();
    super.onDestroy();
  }

  public void onInternalActionPressed(InternalRequest request) {
    onAssistantActionPressed(request);
  }

  // AssistantView

  @Override
  public void openKeyboard() {
    show(pendingRequest == null
        ? AssistantTypingFragment.newInstance()
        : AssistantTypingFragment.newInstanceWithRequest(pendingRequest));
  }

  /** The help topics the bot offers (discoverability). */
  void showHelp() {
    show(DiscoverabilityModeFragment.Companion.getInstance());
  }

  @Override
  public void closeKeyboard() {
    View focus = getCurrentFocus();
    if (focus != null) {
      ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
  }

  /** The listening screen, while the recogniser hears the question. */
  @Override
  public void startListening() {
    show(AssistantListeningFragment.newInstance());
    voicePresenter.startListening(this);
  }

  @Override
  public void stopListening() {
    Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    if (shown instanceof AssistantListeningFragment) {
      getSupportFragmentManager().beginTransaction().remove(shown).commit();
    }
  }

  @Override
  public void setMicrophoneAction(ActionCommand actionCommand) {
    setAction(R.id.assistant_main_microphone, actionCommand);
  }

  @Override
  public void setCloseAction(ActionCommand actionCommand) {
    setAction(R.id.assistant_main_close, actionCommand);
  }

  @Override
  public void setKeyboardAction(ActionCommand actionCommand) {
    setAction(R.id.assistant_main_keyboard, actionCommand);
  }

  @Override
  public void setQuestionAction(ActionCommand actionCommand) {
    setAction(R.id.assistant_main_question, actionCommand);
  }

  @Override
  public void showState(AssistantState assistantState) {
    state = assistantState;
    if (assistantState instanceof ListeningState) {
      startListening();
    } else if (assistantState instanceof WritingState) {
      openKeyboard();
    } else if (assistantState instanceof ThinkingState && lastRequest != null) {
      show(AssistantThinkingFragment.newInstance(lastRequest));
    } else if (assistantState instanceof ShowingResponseState) {
      onResponse(((ShowingResponseState) assistantState).request, ((ShowingResponseState) assistantState).response);
    } else if (assistantState instanceof ErrorState) {
      showError(((ErrorState) assistantState).error);
    } else if (assistantState instanceof NotificationsListState || assistantState instanceof NotificationDetailState) {
      show(AssistantNotificationsFragment.newInstance(null));
    } else if (assistantState instanceof DiscoverabilityState) {
      showHelp();
    } else if (assistantState instanceof ConversationInitialState || assistantState instanceof OnboardingState) {
      show(AssistantWelcomeFragment.newInstance(null, assistantState instanceof OnboardingState));
    }
  }

  @Override
  public void showDiscoverabilityError(AssistantError assistantError) {
    showError(assistantError);
  }

  @Override
  public void onRetry(RetryType retryType) {
    if (lastRequest != null) {
      onAssistantActionPressed(lastRequest);
    }
  }

  @Override
  public void showMessage(String message) {
    messageView.setText(message);
  }

  @Override
  public void onLoadStarted() {
    onSendStarted();
  }

  @Override
  public void onLoadFinished() {
    onSendFinished();
  }

  @Override
  public void onResponse(AssistantRequest assistantRequest, AssistantConversationResponse response) {
    lastRequest = assistantRequest;
    showResponse(response);
  }

  @Override
  public void onSendStarted() {
    showMessage("");
  }

  @Override
  public void onSendFinished() {
  }

  @Override
  public void onSendFailed() {
    showMessage(getString(R.string.an_error_has_occurred));
  }

  @Override
  public void onClear() {
    lastRequest = null;
    pendingRequest = null;
    showMessage("");
    show(AssistantWelcomeFragment.newInstance(null, false));
  }

  @Override
  public void onNotificationOpened() {
    closeKeyboard();
  }

  @Override
  public void showCounter() {
    messageView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideCounter() {
    messageView.setVisibility(View.GONE);
  }

  /** The notifications' presenter calls it when no unread notification is left: the counter goes. */
  @Override
  public void onRefresh() {
    hideCounter();
  }

  @Override
  public void onStarted() {
  }

  @Override
  public void onStopped() {
    stopListening();
  }

  /** The error state screen, over the request it was met on (none: the empty request). */
  @Override
  public void showError(AssistantError assistantError) {
    show(AssistantErrorStateFragment.newInstance(assistantError,
        lastRequest != null ? lastRequest : AssistantRequest.Companion.empty()));
  }

  @Override
  public void showFatalError(AssistantError assistantError) {
    showError(assistantError);
    finish();
  }

  @Override
  public void showNotifications(List<AssistantNotification> list) {
    // The notifications' presenter loads the list for the shown notifications screen; a list that comes after an
    // opened notification's answer replaced that screen is dropped.
    Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    if (shown instanceof AssistantNotificationsFragment) {
      ((AssistantNotificationsFragment) shown).setNotifications(list);
    }
  }

  @Override
  public void showResponse(AssistantConversationResponse response) {
    show(AssistantResponseFragment.newInstance(lastRequest, response, false));
  }

  @Override
  public void showText(String text) {
    showMessage(text);
  }

  @Override
  public void showThrowable(Throwable throwable) {
    showMessage(String.valueOf(throwable.getMessage()));
  }

  @Override
  public void onShow() {
  }

  @Override
  public void onHide() {
    closeKeyboard();
  }

  /** The recogniser failed: the error state, over what it had heard. */
  @Override
  public void onError(AssistantError assistantError, String message) {
    voicePresenter.stop();
    lastRequest = new AssistantRequest(message, AssistantRequest.Type.MESSAGE, true);
    showError(assistantError);
  }

  /** What the recogniser has heard so far shows on the listening screen. */
  @Override
  public void onMessage(String message) {
    Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    if (shown instanceof AssistantListeningFragment && shown.getView() != null) {
      ((AssistantListeningFragment) shown).setRequestText(message);
    }
  }

  @Override
  public void onProgress(float progress) {
  }

  /** The recogniser's final transcript is the question, sent as a spoken one. */
  @Override
  public void onWarning(String warning) {
    voicePresenter.stop();
    onAssistantActionPressed(new AssistantRequest(warning, AssistantRequest.Type.MESSAGE, true));
  }
}
