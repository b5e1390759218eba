/*
 * Drives the change-email screen. It subscribes to the user's personal data and sets up the view
 * from the email record. It enables the send button by password length, validates the input and
 * writes the new address into the held profile. It then saves that profile through the base
 * presenter and routes the outcome back to the view. attachView must run first, because it starts
 * the subscription; until onDataLoaded has delivered a profile, saveEmail returns without saving.
 */
package unnamed;

import com.elrefen.messenger.ui.PasswordTextInput;
import com.elrefen.personaldata.domain.ValidationException;

public final class ChangeEmailPresenter extends PersonalDataPresenter<ChangeEmailView> implements PasswordTextInput.OnToggleVisibilityChange {
    private final StringValidator emailValidator;
    private final SettingsAnalytics analyticsTracker;
    /**
     * Last profile delivered by onDataLoaded, and null until data arrives; saveEmail edits and
     * saves this same object.
     */
    private UserPersonalData userProfile;

    public ChangeEmailPresenter(PersonalDataSession dataStore, PersonalDataSaver scheduler, EmailAddressValidator emailValidator, SettingsAnalytics analyticsTracker) {
        super(dataStore, scheduler);
        this.emailValidator = emailValidator;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void attachView(ChangeEmailView view) {
        super.attachView(view);
        // Send stays disabled until either loaded data with an unverified email or a password of
        // at least eight characters enables it.
        this.mView.setSendEnabled(false);
        subscribeToData();
    }

    @Override // unnamed.PersonalDataPresenter
    protected void onDataLoaded(UserPersonalData personalData) {
        this.userProfile = personalData;
        EmailData emailInfo = personalData.email;
        if (emailInfo != null) {
            // Only an unverified address gets the title, the send label, the prefilled data and an
            // enabled send button; for a verified one those view states are left as they were.
            if (!emailInfo.isVerified) {
                this.mView.showTitle();
                this.mView.showSendLabel();
                this.mView.hideInfo();
                this.mView.setSendEnabled(true);
                this.mView.showUserData(personalData);
            }
            this.mView.setPasswordVisible(emailInfo.passwordVisible);
            this.mView.setEmailEnabled(emailInfo.isReadOnly);
        }
    }

    public final void onPasswordChanged(String password) {
        // Length is the only check: an 8-character password enables send and a 7-character one
        // disables it.
        this.mView.setSendEnabled(password.length() >= 8);
    }

    public final void saveEmail(String newEmail, String password) {
        boolean valid = true;
        // An invalid address shows its error but does not return early, so the password check
        // below can report its own error in the same pass.
        if (!this.emailValidator.isValid(newEmail)) {
            this.mView.showEmailRequiredError();
            valid = false;
        }
        EmailData emailInfo = this.userProfile == null ? null : this.userProfile.email;
        if (emailInfo == null) {
            return;
        }
        // A password is required only when the current address is verified; for an unverified
        // address an empty password still passes.
        if (emailInfo.isVerified && password.length() <= 0) {
            valid = false;
            this.mView.showPasswordRequiredError();
        }
        if (valid) {
            EmailData updatedEmailInfo = this.userProfile.email;
            // The email object is edited in place, so the held profile already carries the new
            // address even if the save later fails.
            updatedEmailInfo.address = newEmail;
            UserPersonalData personalData = this.userProfile;
            personalData.email = updatedEmailInfo;
            personalData.markModified(UserPersonalData.FIELD_EMAIL);
            saveWithTag(this.userProfile, password);
            this.analyticsTracker.tracker.trackEvent(new AnalyticsEvent("change_email", "save_email_button_tapped", null, null, 12));
        }
    }

    @Override // unnamed.PersonalDataPresenter
    protected void onSaveSuccess() {
        this.mView.onSuccess();
    }

    @Override // unnamed.PersonalDataPresenter
    protected void onNetworkError(Runnable saveRequest) {
        this.mView.runAfterSave(saveRequest);
    }

    @Override // unnamed.PersonalDataPresenter
    protected void onValidationError(ValidationException validationException, Runnable saveRequest) {
        // When field-level errors are present they go to the matching inputs and the request is
        // dropped; otherwise the save request itself is handed to the view.
        if (validationException.validationErrors != null) {
            this.mView.showPasswordError(validationException.getValidationError("password"));
            this.mView.showEmailError(validationException.getValidationError("email"));
            return;
        }
        this.mView.runAfterError(saveRequest);
    }

    @Override // com.elrefen.messenger.ui.PasswordTextInput.OnToggleVisibilityChange
    public void onViewPasswordTapped() {
        this.analyticsTracker.tracker.trackEvent(new AnalyticsEvent("change_email", "view_password", null, null, 12));
    }

    @Override // unnamed.PersonalDataPresenter
    protected void onDataFailed() {
    }
}
