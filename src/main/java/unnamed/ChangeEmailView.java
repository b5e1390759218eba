/*
 * Callbacks the email-change presenter uses to drive its screen: title, button label and state,
 * field visibility and enablement, and field errors, on top of the inherited personal-data
 * display.
 */
package unnamed;

public interface ChangeEmailView extends PersonalDataView {
  void showTitle();

  void showSendLabel();

  void setSendEnabled(boolean isEnabled);

  void setPasswordVisible(boolean isVisible);

  void setEmailEnabled(boolean isEnabled);

  void showPasswordError(String message);

  void showEmailError(String message);

  void showEmailRequiredError();

  void showPasswordRequiredError();

  void hideInfo();
}
