/*
 * Screen for changing the account email. It inflates a form with email and password fields, passes
 * their input to presenter2, and implements the ChangeEmailView callbacks through which the
 * presenter fills and updates the form. In onViewCreated every view is looked up before
 * presenter2.attachView(this), so any callback made during attach already finds its fields set.
 * The send button hands both field texts to saveEmail, and each password edit is reported through
 * onPasswordChanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.PasswordTextInput;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

public final class ChangeEmailFragment extends FeedbackListFragment
    implements ChangeEmailView {

  private TextInputLayout emailLayout;
  private TextInputLayout passwordLayout;
  private TextView sectionHeader;
  private PasswordTextInput passwordInput;
  private TextView infoText;
  private Button sendButton;
  private EditText emailInput;
  /**
   * Must be non-null before onViewCreated runs, because that method registers listeners with it
   * and attaches this view to it.
   */
  public ChangeEmailPresenter presenter2;

  @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(2131493227, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setToolbarTitle(2131821891);
    bindPasswordViews(view);
    bindEmailViews(view);

    bindSendButton(view);

    presenter2.attachView(this);
  }

  private void bindSendButton(View view) {
    sendButton = (Button) view.findViewById(R.id.send_button);
    sendButton.setOnClickListener(v -> onSendClicked(v));
  }

  private void onSendClicked(View v) {
    // Both fields are read at click time, so the presenter receives whatever text is showing,
    // including empty strings for a blank field.
    presenter2.saveEmail(emailInput.getText().toString(), passwordInput.getText().toString());
  }

  private void bindEmailViews(View view) {
    emailLayout = (TextInputLayout) view.findViewById(R.id.email_layout);
    emailInput = (EditText) view.findViewById(R.id.email);
  }

  private void bindPasswordViews(View view) {
    sectionHeader = (TextView) view.findViewById(R.id.section_header);
    infoText = (TextView) view.findViewById(butterknife.R.id.info);
    passwordLayout = (TextInputLayout) view.findViewById(R.id.password_layout);
    passwordInput = (PasswordTextInput) view.findViewById(R.id.password);
    // Fires on each keystroke and sends the whole current password text, not just the changed
    // span.
    passwordInput.addTextChangedListener(new TextWatcherAdapter() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter2.onPasswordChanged(s.toString());
      }
    });
    // The presenter itself listens for the password field's visibility toggle.
    passwordInput.setOnToggleVisibilityChangeListener(presenter2);
  }

  @Override public void onResume() {
    super.onResume();
    presenter.onScreenChanged(ScreenAnalyticsTracker.Screen.CHANGE_EMAIL);
  }

  @Override public void setSendEnabled(boolean isEnabled) {
    sendButton.setEnabled(isEnabled);
  }

  @Override public void showUserData(UserPersonalData data) {
    emailInput.setText(data.email.address);
  }

  @Override public void hideInfo() {
    infoText.setVisibility(View.GONE);
  }

  @Override public void setPasswordVisible(boolean isVisible) {
    passwordLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  @Override public void setEmailEnabled(boolean isEnabled) {
    emailInput.setEnabled(!isEnabled);
  }

  /**
   * Error display is switched on before the message is set; hideErrors reverses both steps.
   */
  @Override public void showPasswordError(String message) {
    passwordLayout.setErrorEnabled(true);
    passwordLayout.setError(message);
  }

  @Override public void showEmailError(String message) {
    emailLayout.setErrorEnabled(true);
    emailLayout.setError(message);
  }

  /**
   * Both required-field errors go through the shared error methods with a fixed string resource.
   */
  @Override public void showEmailRequiredError() {
    showEmailError(getString(2131821126));
  }

  @Override public void showPasswordRequiredError() {
    showPasswordError(getString(2131821151));
  }

  @Override public void showTitle() {
    sectionHeader.setText(2131821902);
  }

  @Override public void showSendLabel() {
    sendButton.setText(2131820615);
  }

  /**
   * One call clears both layouts, turning error display off as well as removing the text.
   */
  @Override public void hideErrors() {
    passwordLayout.setErrorEnabled(false);
    passwordLayout.setError(null);

    emailLayout.setErrorEnabled(false);
    emailLayout.setError(null);
  }

  /**
   * The Builder obtained from the activity's Component is itself the Injector returned.
   */
  @Override public final Injector<ChangeEmailFragment> createInjector(
      InjectedActivity injectedActivity) {
    return injectedActivity.getComponent(Component.class)
        .changeEmailBuilder();
  }

  public interface Component {
    ChangeEmailFragment.Builder changeEmailBuilder();
  }

  public interface Builder extends Injector<ChangeEmailFragment> {
  }
}
