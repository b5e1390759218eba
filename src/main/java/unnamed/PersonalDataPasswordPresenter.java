/*
 * Drives a password-change view. The send button starts disabled and is enabled only when both the
 * current and the new password have at least eight characters. Loaded personal data is only
 * stored. Save failures become field errors keyed "old" and "new", or a retry action.
 */
package unnamed;

import com.elrefen.personaldata.domain.ValidationException;

public final class PersonalDataPasswordPresenter extends PersonalDataPresenter<ChangePasswordView> {

    public UserPersonalData mPersonalData;
    /**
     * Both start null and are set only through the setters; validation waits until both are
     * non-null.
     */
    private String mNewPassword;
    private String mOldPassword;
    public final SettingsAnalytics mResources;

    public PersonalDataPasswordPresenter(PersonalDataSession session, PersonalDataSaver saver, SettingsAnalytics resources) {
        super(session, saver);
        mResources = resources;
    }

    @Override
    public final void attachView(ChangePasswordView view) {
        super.attachView(view);
        mView.setSendButtonEnabled(false);
        subscribeToData();
    }

    @Override
    protected final void onSaveSuccess() { mView.onSuccess(); }

    @Override
    protected final void onNetworkError(Runnable runnable) { mView.runAfterSave(runnable); }

    @Override
    protected final void onValidationError(ValidationException exception, Runnable runnable) {
        if (exception.validationErrors != null) {
            mView.showCurrentPasswordError(exception.getValidationError("old"));
            mView.showNewPasswordError(exception.getValidationError("new"));
        } else {
            mView.runAfterError(runnable);
        }
    }

    @Override
    protected final void onDataLoaded(UserPersonalData data) {
        mPersonalData = data;
    }

    @Override
    protected final void onDataFailed() { /* no-op */ }

    public final void setOldPassword (String password) {
        mOldPassword = password;
        validatePasswords();
    }

    public final void setNewPassword(String password) {
        mNewPassword = password;
        validatePasswords();
    }

    private void validatePasswords() {
        // Errors are cleared on every edit, even when validation then returns early.
        mView.hideErrors();
        if (mNewPassword == null || mOldPassword == null) {
            return;
        }
        // Example: old "password1" (9 chars) and new "abc1234" (7 chars) gives false, so send
        // stays disabled.
        final boolean valid = mNewPassword.length() >= 8 && mOldPassword.length() >= 8;
        mView.setSendButtonEnabled(valid);
    }
}
