/*
 * Step that, on entry, aborts when no phone number is stored but an error is, and otherwise clears
 * the force-verification flag and starts the SMS retriever. Skipping loads the config
 * asynchronously: if its second flag is true the flow asks about logout, and if that flag is false
 * or loading fails the flow aborts.
 */
package unnamed;

import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.verifyphone.domain.Step;

/** A step to check if a user is allowed to VerifyPhone an account. */
public final class ConfigCheckState extends VerifyPhoneStep {
  private final BadgeTarget configService;

  public ConfigCheckState(
      DeferredFactory deferredFactory,
      VerifyStateProvider dependencies,
      BadgeTarget configService) {
    super(deferredFactory, dependencies);
    this.configService = configService;
  }

  @Override
  protected final void onEnter(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {

    // Both conditions must hold: a stored number with an error, or no number and no error, still
    // goes on to the retriever.
    if (!stateStore.hasPhoneNumber() && stateStore.getLastError().isPresent()) {
      transitionTo(thenDeferred, Step.ABORT);
        return;
    }

    // Resets the flag that SessionCheckState sets to true for a soft already-verified number.
    stateStore.setForceVerification(false);
    transitionTo(thenDeferred, Step.START_SMS_RETRIEVER);
  }

  @Override
  protected final void onSkip(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {
    configService
        .loadAsync()
        .onDone((DoneCallbacks.Callback<BooleanPair>) config -> onConfigLoaded(thenDeferred, config))
        .onFail((FailCallbacks.Callback<ConfigNotAvailableException>) e -> onConfigError(thenDeferred, e));
  }

  private void onConfigLoaded(
      DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred,
      BooleanPair config) {
    if (config.second) {
      transitionTo(thenDeferred, Step.ASK_FOR_LOGOUT);
    } else {
      transitionTo(thenDeferred, Step.ABORT);
    }
  }

  private void onConfigError(
      DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred,
      ConfigNotAvailableException e) {
    transitionTo(thenDeferred, Step.ABORT);
  }

  @Override
  public final boolean isSkippable() {
    return true;
  }
}
