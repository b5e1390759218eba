/*
 * View contract for the password screen: send button state plus one error slot for each password
 * field.
 */
package unnamed;

public interface ChangePasswordView extends PersonalDataView {
  void setSendButtonEnabled(boolean enabled);

  void showCurrentPasswordError(String error);

  void showNewPasswordError(String error);
}
