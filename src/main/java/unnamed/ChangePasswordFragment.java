/*
 * Screen for changing the password. The current-password and new-password fields forward each
 * keystroke to presenter5, which calls back through ChangePasswordView to enable the send button
 * and show or clear per-field errors. The presenter is attached only after all widgets are bound.
 * On send, the new password is stored in the shared UserPersonalData, the password field is marked
 * modified, and the data is saved with the current password passed alongside; an analytics event
 * is then logged.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.annimon.stream.Optional;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.R;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

public final class ChangePasswordFragment extends FeedbackListFragment implements ChangePasswordView {
  public PersonalDataPasswordPresenter presenter5;

  private Button sendButton;
  private TextInputLayout currentPasswordLayout;
  private EditText currentPasswordInput;
  private TextInputLayout newPasswordLayout;
  private EditText newPasswordInput;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    return inflater.inflate(2131493229, parent, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setToolbarTitle(2131821900);
    currentPasswordLayout = view.findViewById(R.id.current_password_layout);
    currentPasswordInput = (EditText) view.findViewById(R.id.current_password);
    // Each change is pushed to the presenter so its copy of the old password follows the field.
    currentPasswordInput.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter5.setOldPassword(s.toString());
      }
    });
    newPasswordLayout = view.findViewById(R.id.new_password_layout);
    newPasswordInput = (EditText) view.findViewById(R.id.new_password);
    newPasswordInput.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter5.setNewPassword(s.toString());
      }
    });
    sendButton = (Button)view.findViewById(R.id.send_button);
    sendButton.setOnClickListener(this::savePassword);

    presenter5.attachView(this);
  }

  /**
   * Reuses the PasswordData already held in presenter5.mPersonalData and replaces only its
   * newPassword with the typed text wrapped in an Optional.
   */
  private void savePassword(View view) {
    String currentPassword = currentPasswordInput.getText().toString();
    String newPassword = newPasswordInput.getText().toString();
    PasswordData password = presenter5.mPersonalData.password;
    Optional optional = Optional.ofNullable(newPassword);
    password.newPassword = optional;
    UserPersonalData personalData = presenter5.mPersonalData;
    personalData.password = password;
    // Marks the password entry of the data object as changed before it is handed to saveWithTag.
    personalData.markModified(UserPersonalData.PASSWORD);
    // The current password is never written into the data object; it reaches the presenter only as
    // the second argument here.
    presenter5.saveWithTag(presenter5.mPersonalData, currentPassword);
    presenter5.mResources.tracker.track(new AnalyticsEvent("change_password", "save_pw_button_tapped", null, null, 12));
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.onScreenChanged(ScreenAnalyticsTracker.Screen.CHANGE_PASSWORD);
  }

  @Override
  public void setSendButtonEnabled(boolean enabled) {
    sendButton.setEnabled(enabled);
  }

  @Override
  public void showCurrentPasswordError(String error) {
    currentPasswordLayout.setErrorEnabled(true);
    currentPasswordLayout.setError(error);
  }

  @Override
  public void showNewPasswordError(String error) {
    newPasswordLayout.setErrorEnabled(true);
    newPasswordLayout.setError(error);
  }

  /**
   * No stored data is shown; both password fields keep whatever the user typed.
   */
  @Override
  public void showUserData(UserPersonalData personalData) {
  }

  @Override
  public void hideErrors() {
    // Clears the flag and the text on both layouts, undoing showCurrentPasswordError and
    // showNewPasswordError.
    currentPasswordLayout.setErrorEnabled(false);
    currentPasswordLayout.setError(null);
    newPasswordLayout.setErrorEnabled(false);
    newPasswordLayout.setError(null);
  }

  @Override
  public Callback<ChangePasswordFragment> createInjector(InjectedActivity injectedActivity) {
    // Looks up the ChangePasswordComponentBuilder on the hosting activity and asks it for a new
    // subcomponent.
    return injectedActivity.getComponent(ChangePasswordComponentBuilder.class).createChangePasswordSubcomponent();
  }

  public interface ChangePasswordSubcomponent extends Callback<ChangePasswordFragment> {}

  public interface ChangePasswordComponentBuilder {
    ChangePasswordSubcomponent createChangePasswordSubcomponent();
  }
}
