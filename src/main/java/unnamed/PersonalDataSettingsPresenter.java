/*
 * Presents the personal-details screen: it loads personal data with loading and error states and
 * lets the user change the personal ID. An ID change marks the field modified and saves. On
 * success the presenter renews session info, and once that completes it clears the stored user
 * settings, fetches them again and then runs the restart-session command whatever the fetch
 * outcome. It also opens setting sections through a SettingsDetailCommand built from the stored
 * context and activity starter.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.personaldata.domain.ValidationException;
import com.elrefen.statistics.analytics.SessionOrigin;

public final class PersonalDataSettingsPresenter extends PersonalDataPresenter<PersonalDetailsView> {

    /**
     * Set by setId and never reset here, so each later renewal that completes after a successful
     * save also clears settings and restarts the session.
     */
    private boolean mIdChanged = false;
    private ActivityResultStarter mSettingsSection;
    private UserPersonalData mPersonalData;
    private final SettingsContextHolder mSessionRepository;
    private final ChatTokenProvider mAnalytics;
    private final RestartSessionCommand mLogoutExecutor;
    public final SettingsAnalytics mResources;
    private final UserSettingsProvider mSessionState;

    public PersonalDataSettingsPresenter(PersonalDataSession session, PersonalDataSaver saver,
        SettingsContextHolder sessionRepository, ChatTokenProvider analytics,
        RestartSessionCommand logoutExecutor, SettingsAnalytics resources,
        UserSettingsProvider sessionState) {
        super(session, saver);
        mSessionRepository = sessionRepository;
        mAnalytics = analytics;
        mLogoutExecutor = logoutExecutor;
        mResources = resources;
        mSessionState = sessionState;
    }

    /**
     * Stores the starter that openSettingSection needs, then shows the loading indicator until
     * onDataLoaded or onDataFailed hides it.
     */
    public final void attachView(PersonalDetailsView view, ActivityResultStarter activityResultStarter) {
        super.attachView(view);
        this.mSettingsSection = activityResultStarter;
        mView.showLoadingIndicator();
        subscribeToData();
    }

    public final void refresh() {
        subscribeToData();
    }

    @Override
    protected final void onDataLoaded(UserPersonalData data) {
        mView.showFields();
        mView.showUserData(data);
        mPersonalData = data;
        mView.hideProgress();
        mView.hideLoadingIndicator();
        mView.hideError();
    }

    @Override
    protected final void onDataFailed() {
        mView.hideLoadingIndicator();
        mView.hideProgress();
        mView.showError();
        mView.hideFields();
    }

    public final void setId(String id) {
        // mPersonalData must already be loaded; if this is called before onDataLoaded, it throws
        // NullPointerException.
        final PersonalId personalDataId = mPersonalData.personalId;

        // An unchanged ID returns without saving or showing progress.
        if (id.equals(personalDataId.id)) {
            return;
        }

        personalDataId.id = id;
        mPersonalData.personalId = personalDataId;
        mPersonalData.markModified(UserPersonalData.FIELD_PERSONAL_ID);
        mIdChanged = true;

        mView.showProgress();
        save(mPersonalData);
    }

    @Override
    protected final void onSaveSuccess() {
        final PersonalDataSettingsPresenter presenter = this;
        // The restart chain waits on this renewal, while the reload and success display below run
        // at once without waiting.
        mAnalytics.renewSessionInfo(SessionOrigin.PERSONAL_DATA_SETTINGS_CHANGED)
                .done((PromiseHandlers.Callback<Void>) aVoid -> presenter.onSettingsChanged(aVoid));
        subscribeToData();
        mView.hideProgress();
        mView.onSuccess();
    }

    private void onSettingsChanged(Void nothing) {
        if (mIdChanged) {
            final UserSettingsRepository userSettings = mSessionState.userSettings;
            // Removes the stored user settings entry before fetching the settings again.
            userSettings.storage.sharedPreferences.edit().remove("prefs.userSettings.").apply();
            final PersonalDataSettingsPresenter presenter = this;
            userSettings.fetch().onAlways((AlwaysCallback<UserSettings, Exception>)
                    (state, settings, error) -> presenter.onUserSettingsFetched(state, settings, error));
        }
    }

    private void onUserSettingsFetched(Promise.State state, UserSettings settings, Exception error) {
        // Runs on any fetch outcome; state, settings and error are ignored.
        mLogoutExecutor.execute();
    }

    @Override
    protected final void onNetworkError(Runnable runnable) {
        mView.hideProgress();
        mView.runAfterSave(runnable);
    }

    @Override
    protected final void onValidationError(ValidationException exception, Runnable runnable) {
        mView.hideProgress();
        // Unlike the name and password screens, validation errors show no field messages here,
        // only the retry action.
        mView.runAfterSave(runnable);
    }

    /**
     * Shows the progress view, which onDataLoaded or onDataFailed hides.
     */
    public final void onSettingsRefreshed() {
        mView.showProgress();
        subscribeToData();
    }

    public final void openSettingSection(SettingSection settingSection) {
        final SettingsContextHolder sessionRepository = mSessionRepository;
        final ActivityResultStarter settingsSection = mSettingsSection;
        final SettingsDetailCommand command = new SettingsDetailCommand(sessionRepository.context,
                settingsSection);
        command.settingSection = settingSection;
        command.execute();
    }
}
