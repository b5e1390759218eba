/*
 * Hosts the phone verification flow as the view of the injected presenter, whose state machine
 * decides each step. The presenter calls back into this activity to show the phone input, loading
 * or error fragment in R.id.content, or to open dialogs. User actions return to the state machine
 * through advance() or advanceIfReady(). Flow data lives in the bundle of a VerifyPhoneStateStore.
 * onCreate builds it from saved state plus intent extras, onSaveInstanceState copies the state
 * machine's bundle out, and onNewIntent restarts from an empty bundle. The presenter's view is set
 * in onCreate and cleared in onDestroy.
 */
package com.elrefen.messenger.verifyphone.view;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.verifyphone.domain.LoadingMode;
import com.elrefen.messenger.verifyphone.domain.VerificationError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.appcompat.app.ActionBar;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.AskExitDialogFragment;
import unnamed.AskExitFragmentFactory;
import unnamed.BaseFragment;
import unnamed.ComponentInstaller;
import unnamed.CountryCodeModel;
import unnamed.CountryCodeBundles;
import unnamed.DialogResponseListener;
import unnamed.DoneCallback;
import unnamed.DoneCallbacks;
import unnamed.ErrorFragment;
import unnamed.ErrorFragmentFactory;
import unnamed.EventListener;
import unnamed.FeedbackPrompt;
import androidx.fragment.app.Fragment;
import unnamed.InjectedActivity;
import unnamed.InjectedFragment;
import unnamed.LoadingFragment;
import unnamed.LoadingFragmentFactory;
import unnamed.NumberFragmentFactory;
import unnamed.PhoneInputFragment;
import unnamed.PhoneInputListener;
import unnamed.PhoneInputProgressView;
import unnamed.RetryDialogFragment;
import unnamed.RetryFragmentFactory;
import unnamed.RetryTomorrowDialogFragment;
import unnamed.ScreenTransitionController;
import unnamed.VerificationErrorDialogFragment;
import unnamed.VerifyPhoneFlowController;
import unnamed.VerifyPhoneFlowListener;
import unnamed.VerifyPhoneFlowStatisticsClient;
import unnamed.VerifyPhoneFlowView;
import unnamed.VerifyPhoneStateStore;
import unnamed.VerifyPhoneView;

/**
 * Verification activity responsible for handling all the steps presenting views with the
 * correct state.
 */
public class VerifyPhoneActivity extends InjectedActivity implements VerifyPhoneFlowView,
                                                                     VerifyPhoneFlowListener,
                                                                     PhoneInputListener,
                                                                     VerifyPhoneView,
                                                                     DialogResponseListener {

  /**
   * The shared flow state is presenter.stateMachine.verificationData, and almost every handler
   * here reads or advances it.
   */
  public VerifyPhoneFlowController presenter;
  public CountryCodeBundles argsParser;
  public FeedbackFactory feedbackFactory;
  public FeedbackPrompt resultDispatcher;
  public ScreenTransitionController stateStore;
  public AskExitFragmentFactory askExitFragmentFactory;
  public ErrorFragmentFactory errorFragmentFactory;
  public RetryFragmentFactory retryFragmentFactory;
  public LoadingFragmentFactory loadingFragmentFactory;
  public NumberFragmentFactory numberFragmentFactory;
  /**
   * Used here only to record that the flow was entered with a callback URL.
   */
  public VerifyPhoneFlowStatisticsClient callbackHandler;
  /**
   * Receives an event each time a new intent reaches this activity.
   */
  public EventListener analytics;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131492930);
    final Toolbar toolbar =  findViewById(R.id.action_bar);
    setSupportActionBar(toolbar);
    // The title and up arrow are set only if a support action bar exists.
    if (getDelegate().getSupportActionBar() != null) {
      getDelegate().getSupportActionBar().setTitle(getString(2131822207));
      getDelegate().getSupportActionBar();
      getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    // The view and SMS registration must be in place before the presenter gets data at the end of
    // onCreate. Both are undone in onDestroy.
    presenter.view = this;
    presenter.smsRetriever.register(presenter);

    // On a first launch an empty bundle is used, and only the intent extras below fill it.
    Bundle savedState = savedInstanceState != null ? savedInstanceState :
                        new Bundle();
    VerifyPhoneStateStore data = new VerifyPhoneStateStore(savedState, argsParser);

    // Each optional extra is copied under its own key only when present. A callback URL also
    // triggers trackAccountEntrypoint.
    String callbackUrl = getIntent().getStringExtra("extra_callback");
    if (callbackUrl != null) {
      callbackHandler.trackAccountEntrypoint();
      data.bundle.putString("key_callback_url", callbackUrl);
    }

    ComponentName callbackActivity = (ComponentName) getIntent().getParcelableExtra("extra_callback_activity");
    if (callbackActivity != null) {
      data.bundle.putParcelable("key_callback_component_name", callbackActivity);
    }

    String firstPageTitle = getIntent().getStringExtra("extra_first_page_title_text_override");
    if (firstPageTitle != null) {
      data.bundle.putString("key_first_page_title_text_override", firstPageTitle);
    }

    // The assembled state goes to the presenter last, after the view is attached.
    presenter.onVerificationDataChanged(data);
  }

  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The whole intent, as text, is logged under "intentData".
    Map<String, String> attributes = new HashMap<>();
    attributes.put("intentData", intent.toString());
    analytics.logEvent("OnNewIntent in VerifyPhoneActivity", attributes);

    // State is rebuilt from an empty bundle. Unlike onCreate, no extras from the new intent are
    // copied in.
    VerifyPhoneStateStore data =
        new VerifyPhoneStateStore(new Bundle(), argsParser);
    presenter.onVerificationDataChanged(data);
  }

  /**
   * Undoes both registrations made for the presenter, and takes this view from it, before the
   * activity is torn down.
   */
  @Override public void onDestroy() {
    presenter.smsRetriever.unregister(presenter);
    presenter.smsRetriever.unregister();
    // The view is cleared only if it still points here, so a newer instance that already attached
    // itself keeps its reference.
    if (presenter.view == this) {
      presenter.view = null;
    }
    super.onDestroy();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // outState is wrapped and the state machine's whole bundle is copied into it. onCreate reads
    // it back as savedInstanceState.
    VerifyPhoneStateStore data =
        new VerifyPhoneStateStore(outState, argsParser);
    data.bundle.putAll(presenter.stateMachine.verificationData.bundle);
  }

  @Override public void onBackPressed() {
    // super is never called, so back does not finish the activity directly. The state machine
    // decides what happens.
    presenter.stateMachine.advanceIfReady();
  }

  @Override public final ComponentInstaller<VerifyPhoneActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.verifyPhoneBuilder(new ActivityModule(this));
  }

  @Override public final void setHomeAsUpEnabled(boolean enabled) {
    ActionBar actionBar = getDelegate().getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(enabled);
    }
  }

  /**
   * If the phone input fragment is already shown, its progress is hidden and it re-renders in
   * place. Otherwise a new one replaces the content.
   */
  @Override public final void showVerificationState(VerifyPhoneStateStore data) {
    if (isFragmentShown(PhoneInputFragment.class)) {
      dismissCurrentFragment();
      currentFragment().renderState(data);
    } else {
      PhoneInputFragment fragment = PhoneInputFragment.newInstance(data);
      showFragment(fragment);
    }
  }

  @Override public final void showLoadingMode(LoadingMode loadingMode) {
    // Any fragment that implements PhoneInputProgressView shows its own progress, so the
    // LoadingFragment is used only for other content. loadingMode is not read.
    if (getSupportFragmentManager().findFragmentById(R.id.content) instanceof PhoneInputProgressView) {
      PhoneInputProgressView currentFragment = currentFragment();
      currentFragment.showProgress();
    } else {
      BaseFragment fragment = LoadingFragment.newInstance();
      showFragment(fragment);
    }
  }

  /**
   * This follows the same reuse-or-replace pattern as showVerificationState, for ErrorFragment.
   */
  @Override public final void showVerificationError(VerifyPhoneStateStore verificationModel) {
    if (isFragmentShown(ErrorFragment.class)) {
      dismissCurrentFragment();
      currentFragment().renderState(verificationModel);
    } else {
      ErrorFragment errorFragment = ErrorFragment.newInstance(verificationModel);
      showFragment(errorFragment);
    }
  }

  /**
   * Precondition: the fragment in R.id.content must implement PhoneInputProgressView. A missing
   * fragment throws NullPointerException, and another type throws ClassCastException.
   */
  private void dismissCurrentFragment() {
    currentFragment().hideProgress();
  }

  private PhoneInputProgressView currentFragment() {
    return (PhoneInputProgressView) getSupportFragmentManager().findFragmentById(R.id.content);
  }

  /**
   * The class must match exactly, so a subclass does not count. An empty container gives false.
   */
  private boolean isFragmentShown(Class<? extends Fragment> clazz) {
    Fragment f =
        getSupportFragmentManager().findFragmentById(R.id.content);
    return f != null && f.getClass() == clazz;
  }

  /**
   * commitAllowingStateLoss lets the swap run even after state is saved, at the cost of possibly
   * losing it on restore.
   */
  private void showFragment(Fragment fragment) {
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.content, fragment)
        .commitAllowingStateLoss();
  }

  /**
   * Dialogs are added with a tag alongside the content rather than replacing it, after the current
   * fragment's progress is hidden.
   */
  private void showDialog(InjectedFragment dialog, String tag) {
    dismissCurrentFragment();
    getSupportFragmentManager()
        .beginTransaction()
        .add(dialog, tag)
        .commitAllowingStateLoss();
  }

  @Override public final void showAskForExitDialog() {
    showDialog(AskExitDialogFragment.newInstance(), "tag_ask_for_exit_dialog");
  }

  @Override public final void showRetryTomorrowDialog() {
    showDialog(RetryTomorrowDialogFragment.newInstance(), "tag_retry_tomorrow_dialog");
  }

  @Override public final void showVerificationErrorDialog() {
    showDialog(VerificationErrorDialogFragment.newInstance(), "tag_verification_error_dialog");
  }

  /** The verification error dialog's OK leaves the step (SessionRenewState skips to ABORT). */
  @Override public final void onPositiveButtonClicked() {
    presenter.stateMachine.advanceIfReady();
  }

  @Override public final void showFeedbackPrompt() {
    resultDispatcher.askForFeedback()
        .onDone((DoneCallback) (DoneCallbacks.Ui<FeedbackFactory.Result>) result -> {
          switch (result) {
            case POSITIVE:
              presenter.stateMachine.advance();
              break;
            default:
              presenter.stateMachine.advanceIfReady();
              break;
          }
        });
  }

  @Override public final void showExitDialog() {
    dismissCurrentFragment();
    feedbackFactory.showDialog(
            getString(2131822206),
            getString(2131822204),
            getString(2131822205),
            null
    ).onDone((DoneCallback) (DoneCallbacks.Ui<FeedbackFactory.Result>) result -> {
      // Every result of the exit dialog advances the flow.
      presenter.stateMachine.advance();
    });
  }

  @Override public final void showVerificationRetryDialog() {
    // The body's string resource is formatted with another string resource as its single argument.
    showFeedbackPromise(
        createFeedbackPromise(
                getString(2131822175),
                getString(2131822174,
                    getString(2131821453)
                ),
                getString(2131821079),
                getString(2131822171)
        )
    );
  }

  @Override public final void showSmsRetryDialog() {
    showFeedbackPromise(
            createFeedbackPromise(
                    getString(2131822175),
                    getString(2131822173,
                            getString(2131821453)
                    ),
                    getString(2131821079),
                    getString(2131822172)
            )
    );
  }

  /**
   * Only the message and accept ids vary, and the other two ids are fixed. Progress is hidden
   * before the dialog opens.
   */
  private Promise<FeedbackFactory.Result, Void, Void> createRetryPromise(
      int messageRes,
      int acceptRes
  ) {
    dismissCurrentFragment();
    return feedbackFactory
        .showResourceDialogFull(
            2131822181,
            messageRes,
            2131822176,
            acceptRes);
  }

  private Promise<FeedbackFactory.Result, Void, Void> createFeedbackPromise(
      String title,
      String body,
      String positive,
      String negative
  ) {
    dismissCurrentFragment();
    return feedbackFactory
        .showDialog(title, body, positive, negative);
  }

  @Override public final void showProvidePhoneRetryDialog() {
    showFeedbackPromise(
        createRetryPromise(
            2131822180,
            2131822177
        )
    );
  }

  @Override public final void showChangePhoneRetryDialog() {
    showFeedbackPromise(
        createRetryPromise(
            2131822179,
            2131822178)
    );
  }

  /**
   * This is the reverse default of showFeedbackPrompt. Only NEGATIVE calls advanceIfReady, and
   * POSITIVE or any other result calls advance.
   */
  private void showFeedbackPromise(Promise<FeedbackFactory.Result, Void, Void> promise) {
    promise.onDone((DoneCallback) (DoneCallbacks.Ui<FeedbackFactory.Result>) result -> {
      if (result == FeedbackFactory.Result.NEGATIVE) {
        presenter.stateMachine.advanceIfReady();
      } else {
        presenter.stateMachine.advance();
      }
    });
  }

  @Override public final void onPhoneNumberSubmitted(
      String countryCode, String phoneNumber) {
    // The phone is stored first so that the step reached by advance() sees it.
    presenter.stateMachine.verificationData.setPhone(
        countryCode,
        phoneNumber
    );
    presenter.stateMachine.advance();
  }

  @Override public final void onConnectionError() {
    // The phone is cleared and CONNECTION_ERROR recorded before advancing, so the next step runs
    // without a number.
    VerifyPhoneStateStore state = presenter.stateMachine.verificationData;
    state.setPhone(null, null);
    state.setLastError(VerificationError.CONNECTION_ERROR);
    presenter.stateMachine.advance();
  }

  @Override public final void onCountryCodesLoaded(List<CountryCodeModel> countryCodes) {
    // The list is kept in the flow bundle, so onSaveInstanceState persists it with the rest of the
    // state.
    this.presenter.stateMachine.verificationData.bundle.putBundle("key_country_codes", CountryCodeBundles.toBundle(countryCodes));
  }

  @Override public final void setPhoneNumber(String number) {
    // The code goes to the presenter. clearPhoneNumber sends null through the same call.
    presenter.submitCode(number);
  }

  @Override public final void clearPhoneNumber() {
    presenter.submitCode(null);
  }

  /**
   * Accepting a retry advances, while onCancel only calls advanceIfReady.
   */
  @Override public final void onRetryAccepted() {
    presenter.stateMachine.advance();
  }

  @Override public final void onCancel() {
    presenter.stateMachine.advanceIfReady();
  }

  /**
   * The component that injects this activity and builds the component for each fragment and dialog
   * it shows.
   */
  public interface VerifyPhoneComponent extends ComponentInstaller<VerifyPhoneActivity>,
                                                AskExitDialogFragment.ComponentBuilder,
                                                ErrorFragment.ComponentBuilder,
                                                RetryDialogFragment.ComponentBuilder,
                                                LoadingFragment.Component,
                                                PhoneInputFragment.ComponentBuilder,
                                                RetryTomorrowDialogFragment.ComponentBuilder,
                                                VerificationErrorDialogFragment.ComponentBuilder {

  }
}
