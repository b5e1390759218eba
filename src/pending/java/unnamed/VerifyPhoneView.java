package unnamed;

import com.elrefen.messenger.verifyphone.domain.LoadingMode;

/**
 * Screen-level view for the verification activity. Its show and hide pairs switch between loading,
 * phone input, code input and the resend option.
 */
public interface VerifyPhoneView {

  void showLoading();

  void hideLoading();

  void showPhoneInput();

  void hidePhoneInput();

  void showCodeInput();

  void hideCodeInput();

  void showResendOption();

  void hideResendOption();

  void showLoadingMode(LoadingMode loadingMode);

  void setLoadingEnabled(boolean enable);

  void finish();

  void showVerificationState(VerifyPhoneStateStore stateStore);

  void showVerificationError(VerifyPhoneStateStore stateStore);

  boolean isFinishing();
}
