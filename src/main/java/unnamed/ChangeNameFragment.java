/*
 * Screen for editing the user's first and last name. Each keystroke in either field goes to
 * presenter4, which drives the screen back through the ChangeNameView callbacks: it enables the
 * send button, shows or clears per-field errors and fills in stored data. onViewCreated binds
 * every widget before calling attachView, so callbacks triggered by attaching find the fields
 * already set. Tapping send copies both texts into presenter4.mPersonalData, saves that object and
 * logs an analytics event.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.R;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

public final class ChangeNameFragment extends FeedbackListFragment implements ChangeNameView {
  public PersonalDataNamePresenter presenter4;

  private Button sendButton;
  private TextInputLayout firstNameLayout;
  private EditText firstNameInput;
  private TextInputLayout lastNameLayout;
  private EditText lastNameInput;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    return inflater.inflate(2131493228, parent, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setToolbarTitle(2131821896);
    firstNameLayout = view.findViewById(R.id.first_name_layout);
    firstNameInput = view.findViewById(R.id.first_name);
    // Fires on every change, including the setText calls in showUserData, so the presenter's copy
    // of the first name follows the field.
    firstNameInput.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter4.setFirstName(s.toString());
      }
    });
    lastNameLayout = view.findViewById(R.id.last_name_layout);
    lastNameInput = view.findViewById(R.id.last_name);
    lastNameInput.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter4.setLastName(s.toString());
      }
    });
    sendButton = (Button)view.findViewById(R.id.send_button);
    sendButton.setOnClickListener(this::saveName);

    // Called last so any callbacks the presenter makes on attach reach widgets that are already
    // bound.
    presenter4.attachView(this);
  }

  /**
   * Reads the widgets directly instead of the watcher-fed presenter state, writes both names into
   * the shared mPersonalData object, then saves that same object.
   */
  private void saveName(View view) {
    String firstName = firstNameInput.getText().toString();
    String lastName = lastNameInput.getText().toString();
    presenter4.mPersonalData.setFirstName(firstName);
    presenter4.mPersonalData.setLastName(lastName);
    presenter4.save(presenter4.mPersonalData);
    presenter4.mResources.tracker.track(new AnalyticsEvent("change_name", "save_name_button_tapped", null, null, 12));
  }

  @Override
  public void onResume() {
    super.onResume();
    // presenter is the base class's field, not presenter4; each resume reports this screen to it.
    presenter.onScreenChanged(ScreenAnalyticsTracker.Screen.CHANGE_NAME);
  }

  @Override
  public void setSendButtonEnabled(boolean enabled) {
    sendButton.setEnabled(enabled);
  }

  @Override
  public void showUserData(UserPersonalData personalData) {
    firstNameInput.setText(personalData.firstName);
    lastNameInput.setText(personalData.lastName);
  }

  @Override
  public void showFirstNameError(String error) {
    firstNameLayout.setErrorEnabled(true);
    firstNameLayout.setError(error);
  }

  @Override
  public void showLastNameError(String error) {
    lastNameLayout.setErrorEnabled(true);
    lastNameLayout.setError(error);
  }

  @Override
  public void setFirstNameEnabled(boolean enabled) {
    firstNameInput.setEnabled(enabled);
  }

  @Override
  public void setLastNameEnabled(boolean enabled) {
    lastNameInput.setEnabled(enabled);
  }

  @Override
  public void hideErrors() {
    firstNameLayout.setErrorEnabled(false);
    firstNameLayout.setError(null);
    lastNameLayout.setErrorEnabled(false);
    lastNameLayout.setError(null);
  }

  @Override
  public Callback<ChangeNameFragment> createInjector(InjectedActivity injectedActivity) {
    return injectedActivity.getComponent(ChangeNameComponentBuilder.class).createChangeNameSubcomponent();
  }

  public interface ChangeNameSubcomponent extends Callback<ChangeNameFragment> {}

  public interface ChangeNameComponentBuilder {
    ChangeNameSubcomponent createChangeNameSubcomponent();
  }
}
