/*
 * Preference screen that summarizes the user's email, password, name, nickname and language and
 * routes taps to the matching edit section. presenter6 is attached in onViewCreated and then calls
 * back through PersonalDetailsView to toggle progress, loading, error and field visibility. It
 * passes data to showUserData, which binds each preference or hides it when that data is absent.
 * Taps on email, password and name log an event and open a setting section. A language choice
 * updates the list and is forwarded to presenter6.setId, and an OK result for request code 1 tells
 * the presenter that settings were refreshed.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.preference.ListPreference;
import androidx.preference.ListPreferenceDialogFragmentCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.elrefen.messenger.R;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.util.Map;

public final class PersonalDetailsFragment extends FeedbackListFragment implements ActivityResultStarter, PersonalDetailsView {
  public FeedbackProvider feedbackProvider;
  public PersonalDataSettingsPresenter presenter6;
  public SettingsAnalytics eventTracker;

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Passes the fragment twice: once as the view and once as the ActivityResultStarter, so the
    // presenter can start sections whose results arrive in onActivityResult.
    presenter6.attachView(this, this);
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.onScreenChanged(ScreenAnalyticsTracker.Screen.PERSONAL_DETAILS);
  }

  @Override
  public void onDisplayPreferenceDialog(Preference preference) {
    final DialogFragment dialogFragment;
    if (preference instanceof ListPreference) {
      dialogFragment = ListPreferenceDialogFragmentCompat.newInstance(preference.getKey());
    } else {
      dialogFragment = null;
    }

    String tag = preference.getKey();
    if (dialogFragment != null) {
      dialogFragment.setTargetFragment(this, 0);
      dialogFragment.show(getFragmentManager(), tag);
    }
  }

  @Override
  public void showProgress() {
    // Skipped while detached, when getActivity could be null. The bar belongs to the activity's
    // action bar, and a layout without it is ignored.
    if (isAdded()) {
      BaseActivity baseActivity = (BaseActivity) getActivity();
      View progressBar = baseActivity.findViewById(R.id.action_bar_progress_bar);
      if (progressBar != null) {
        progressBar.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void hideProgress() {
    if (isAdded()) {
      BaseActivity baseActivity = (BaseActivity) getActivity();
      View progressBar = baseActivity.findViewById(R.id.action_bar_progress_bar);
      if (progressBar != null) {
        progressBar.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void showLoadingIndicator() {
    findPreference("prefs.personal_data.loading").setVisible(true);
  }

  @Override
  public void hideLoadingIndicator() {
    findPreference("prefs.personal_data.loading").setVisible(false);
  }

  @Override
  public void showError() {
    // Besides showing the error row, enables it and makes it clickable so a tap retries the load.
    Preference errorPref = findPreference("prefs.personal_data.error");
    errorPref.setVisible(true);
    errorPref.setEnabled(true);
    errorPref.setOnPreferenceClickListener(this::onErrorRetryClicked);
  }

  /**
   * Retries through presenter6.refresh; returning false leaves the click unconsumed so the
   * preference's default click handling still runs.
   */
  private boolean onErrorRetryClicked(Preference preference) {
    presenter6.refresh();
    return false;
  }

  @Override
  public void hideError() {
    findPreference("prefs.personal_data.error").setVisible(false);
  }

  @Override
  public void hideFields() {
    findPreference("prefs.personal_data.nickname").setVisible(false);
    findPreference("prefs.personal_data.language").setVisible(false);
    findPreference("prefs.personal_data.password").setVisible(false);
    findPreference("prefs.personal_data.name").setVisible(false);
    findPreference("prefs.personal_data.nickname").setVisible(false);
    findPreference("prefs.personal_data.email").setVisible(false);
  }

  @Override
  public void showFields() {
    findPreference("prefs.personal_data.nickname").setVisible(true);
    findPreference("prefs.personal_data.language").setVisible(true);
    findPreference("prefs.personal_data.password").setVisible(true);
    findPreference("prefs.personal_data.name").setVisible(true);
    findPreference("prefs.personal_data.nickname").setVisible(true);
    findPreference("prefs.personal_data.email").setVisible(true);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 1 is handled here. RESULT_OK refreshes through the presenter, other
    // results for that code are dropped without reaching super, and every other request code goes
    // to super.
    switch (requestCode) {
      case 1:
        if (resultCode == Activity.RESULT_OK) {
          presenter6.onSettingsRefreshed();
          return;
        }
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  private boolean onPasswordClicked(Preference preference) {
    presenter6.mResources.tracker.trackEvent(new AnalyticsEvent("personal_details", "password_tapped", null, null, 12));
    presenter6.openSettingSection(SettingSection.PERSONAL_DATA_PASSWORD);
    return false;
  }

  private boolean onNameClicked(Preference preference) {
    presenter6.mResources.tracker.trackEvent(new AnalyticsEvent("personal_details", "name_tapped", null, null, 12));
    presenter6.openSettingSection(SettingSection.PERSONAL_DATA_NAME);
    return false;
  }

  private boolean onEmailClicked(Preference preference) {
    presenter6.mResources.tracker.trackEvent(new AnalyticsEvent("personal_details", "email_tapped", null, null, 12));
    presenter6.openSettingSection(SettingSection.PERSONAL_DATA_EMAIL);
    return false;
  }

  /**
   * Only logs the tap; returning false lets the ListPreference go on to open its dialog through
   * onDisplayPreferenceDialog.
   */
  private boolean onLanguageClicked(Preference preference) {
    presenter6.mResources.tracker.trackEvent(new AnalyticsEvent("personal_details", "language_tapped", null, null, 12));
    return false;
  }

  /**
   * Returning false stops the preference from storing the value itself. The value is applied by
   * hand through bindLanguage, with the display name taken from the captured LanguageData, and the
   * id is then sent to the presenter.
   */
  private boolean onLanguageChanged(LanguageData language, Preference preference, Object newValue) {
    ListPreference languagePreference = (ListPreference) preference;
    String languageId = (String) newValue;
    bindLanguage(languagePreference, language, languageId);
    presenter6.setId(languageId);
    return false;
  }

  /**
   * Sets the selected id and uses the map entry for that id as the summary, so the summary shows
   * the display name rather than the id.
   */
  private static void bindLanguage(ListPreference preference, LanguageData language,
      String newLanguageId) {
    preference.setValue(newLanguageId);
    preference.setSummary(language.languages.get(newLanguageId));
  }

  @Override
  protected int getPreferencesResId() {
    return R.xml.personal_details_preferences;
  }

  /**
   * Inflates the preferences XML into a new screen and swaps it into the preference manager,
   * detaching any previous screen. Only when the screen really changed and is non-null is
   * mHavePrefs set and one bind message queued. The message is queued only after initialization is
   * done, and never while another is still pending.
   */
  @Override
  public void loadPreferences() {
    // mPreferenceManager exists only after super.onCreate, so calling this earlier fails right
    // away.
    if (mPreferenceManager == null) {
      throw new RuntimeException("This should be called after super.onCreate.");
    }
    PreferenceScreen screen = mPreferenceManager.inflateFromResource(mStyledContext, getPreferencesResId(), null);
    PreferenceManager preferenceManager = mPreferenceManager;
    boolean changed;
    if (screen != preferenceManager.mPreferenceScreen) {
      if (preferenceManager.mPreferenceScreen != null) {
        preferenceManager.mPreferenceScreen.onDetached();
      }
      preferenceManager.mPreferenceScreen = screen;
      changed = true;
    } else {
      changed = false;
    }
    if (changed && screen != null) {
      mHavePrefs = true;
      // Bind the new screen once the fragment has finished its setup
      if (mInitDone && !mHandler.hasMessages(1)) {
        mHandler.obtainMessage(1).sendToTarget();
      }
    }
  }

  @Override
  public void showUserData(UserPersonalData personalData) {
    EmailData emailData = personalData.email;
    // Email is hidden when there is no EmailData and otherwise disabled when read-only. A verified
    // address uses the plain label as title; an unverified one inserts that label into a second
    // format string.
    Preference email = findPreference("prefs.personal_data.email");
    if (email != null) {
      if (emailData == null) {
        email.setVisible(false);
      } else {
        email.setEnabled(!emailData.isReadOnly);
        if (emailData.isVerified){
          email.setTitle(getString(2131821891));
        } else {
          email.setTitle(
              String.format(getString(2131821892),
                  getString(2131821891)
              )
          );
        }
        email.setSummary(emailData.address);
        email.setOnPreferenceClickListener(this::onEmailClicked);
      }
    }

    PasswordData passwordData = personalData.password;
    Preference password = findPreference("prefs.personal_data.password");
    // Absent password data hides the row; otherwise the row is enabled and a tap opens the
    // password section.
    if (passwordData == null) {
      password.setVisible(false);
    } else {
      password.setEnabled(true);
      password.setOnPreferenceClickListener(this::onPasswordClicked);
    }

    // Null only when both parts are null. For example firstName "Ann" with a null lastName gives
    // "Ann " and trims to "Ann". Two empty strings give "", which is not null, so the row stays
    // visible with an empty summary.
    String nameData = personalData.firstName == null && personalData.lastName == null ? null
        : ((personalData.firstName == null ? "" : personalData.firstName) + " "
            + (personalData.lastName == null ? "" : personalData.lastName)).trim();
    Preference name = findPreference("prefs.personal_data.name");
    if (name != null) {
      if (nameData == null) {
        name.setVisible(false);
      } else {
        name.setEnabled(true);
        name.setSummary(nameData);
        name.setOnPreferenceClickListener(this::onNameClicked);
      }
    }

    NicknameData nicknameData = personalData.nickname;
    Preference nickname = findPreference("prefs.personal_data.nickname");
    // The nickname is display-only: it is disabled and gets no click listener.
    if (nicknameData == null || nicknameData.nickname == null) {
      nickname.setVisible(false);
    } else {
      nickname.setEnabled(false);
      nickname.setSummary(nicknameData.nickname);
    }

    LanguageData languageData = personalData.language;
    ListPreference language = (ListPreference) findPreference("prefs.personal_data.language");
    if (language != null) {
      if (languageData == null) {
        language.setVisible(false);
      } else {
        // Map keys become the stored entry values and map values the visible entries. Both arrays
        // come from the same map, so each index pairs an id with its name in the map's iteration
        // order.
        Map<String, String> languageMap = languageData.languages;
        CharSequence[] values = languageMap.values().toArray(new CharSequence[languageMap.values().size()]);
        CharSequence[] keys = languageMap.keySet().toArray(new CharSequence[languageMap.keySet().size()]);
        // An empty language map leaves the list disabled.
        language.setEnabled(values.length > 0);
        language.setEntryValues(keys);
        language.setEntries(values);
        bindLanguage(language, languageData, languageData.id);
        language.setOnPreferenceClickListener(this::onLanguageClicked);
        // The listener captures this LanguageData, so later choices look up names in the snapshot
        // bound here.
        language.setOnPreferenceChangeListener((Preference preference, Object newValue) ->
                onLanguageChanged(languageData, preference, newValue));
      }
    }
  }

  @Override
  public void onSuccess() {

  }

  @Override
  public void hideErrors() {
  }

  @Override
  public Callback<PersonalDetailsFragment> createInjector(InjectedActivity injectedActivity) {
    // Looks up the PersonalDetailsComponentBuilder on the hosting activity and asks it for a new
    // subcomponent.
    return injectedActivity.getComponent(PersonalDetailsComponentBuilder.class).createPersonalDetailsSubcomponent();
  }

  public interface PersonalDetailsSubcomponent extends Callback<PersonalDetailsFragment> {}

  public interface PersonalDetailsComponentBuilder {
    PersonalDetailsSubcomponent createPersonalDetailsSubcomponent();
  }
}
