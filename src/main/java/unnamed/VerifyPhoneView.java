package unnamed;

import com.elrefen.messenger.verifyphone.domain.LoadingMode;

/**
 * Screen-level view for the verification activity: the state of each step, and the dialogs that
 * ask the user how to go on.
 */
public interface VerifyPhoneView {

  void showFeedbackPrompt();

  void showRetryTomorrowDialog();

  void showVerificationErrorDialog();

  void showAskForExitDialog();

  void showExitDialog();

  void showSmsRetryDialog();

  void showVerificationRetryDialog();

  void showChangePhoneRetryDialog();

  void showProvidePhoneRetryDialog();

  void showLoadingMode(LoadingMode loadingMode);

  void setHomeAsUpEnabled(boolean enabled);

  void finish();

  void showVerificationState(VerifyPhoneStateStore stateStore);

  void showVerificationError(VerifyPhoneStateStore stateStore);

  boolean isFinishing();
}
