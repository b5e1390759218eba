/*
 * View contract the name presenter uses to toggle the send button and both inputs and to show an
 * error under either field.
 */
package unnamed;

public interface ChangeNameView extends PersonalDataView {
  void setSendButtonEnabled(boolean enabled);

  void showFirstNameError(String error);

  void showLastNameError(String error);

  void setFirstNameEnabled(boolean enabled);

  void setLastNameEnabled(boolean enabled);
}
