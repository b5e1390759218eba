/*
 * Error display for phone input: an inline message by resource id, clearing it, and a dialog.
 */
package unnamed;

public interface PhoneInputErrorView {

  void showErrorDialog();

  void showError(int resId);

  void clearError();

}
