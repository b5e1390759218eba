/*
 * Drives a name-editing view. On attach it disables the send button and both name fields, then
 * loads personal data and enables the fields once the data arrives. Each edit writes into the
 * loaded data object and checks again that both names are non-empty, which sets the send button.
 * Save failures become field errors when validation errors are present, and otherwise become a
 * retry action.
 */
package unnamed;

import com.elrefen.personaldata.domain.ValidationException;

public final class PersonalDataNamePresenter extends PersonalDataPresenter<ChangeNameView> {

    public UserPersonalData mPersonalData;
    public final SettingsAnalytics mResources;

    public PersonalDataNamePresenter(PersonalDataSession session, PersonalDataSaver saver, SettingsAnalytics resources) {
        super(session, saver);
        mResources = resources;
    }

    @Override
    public final void attachView(ChangeNameView view) {
        super.attachView(view);
        mView.setSendButtonEnabled(false);
        mView.setFirstNameEnabled(false);
        mView.setLastNameEnabled(false);
        subscribeToData();
    }

    @Override
    protected final void onDataLoaded(UserPersonalData data) {
        mPersonalData = data;
        mView.setFirstNameEnabled(true);
        mView.setLastNameEnabled(true);
        mView.showUserData(data);

    }

    @Override
    protected final void onDataFailed() { /* no-op */ }

    @Override
    protected final void onSaveSuccess() { mView.onSuccess(); }

    @Override
    protected final void onNetworkError(Runnable runnable) { mView.runAfterSave(runnable); }

    @Override
    protected final void onValidationError(ValidationException exception, Runnable runnable) {
        // A ValidationException without a validationErrors map gets the retry runnable instead of
        // field messages.
        if (exception.validationErrors != null) {
            mView.showFirstNameError(exception.getValidationError("firstName"));
            mView.showLastNameError(exception.getValidationError("lastName"));
        } else {
            mView.runAfterError(runnable);
        }
    }

    public final void setFirstName(String firstName) {
        // Edits made before the data loads are dropped, since there is no object to write into.
        if (mPersonalData == null) {
            return;
        }
        mPersonalData.setFirstName(firstName);
        validateNames();
    }

    public final void setLastName(String lastName) {
        if (mPersonalData == null) {
            return;
        }
        mPersonalData.setLastName(lastName);
        validateNames();
    }

    private void validateNames() {
        mView.hideErrors();
        // A null name returns early and leaves the send button as it was.
        if (mPersonalData.firstName == null || mPersonalData.lastName == null) {
            return;
        }
        // Example: first name "Ana" with an empty last name gives false, which disables send.
        final boolean valid = mPersonalData.firstName.length() > 0 && mPersonalData.lastName.length() > 0;
        mView.setSendButtonEnabled(valid);
    }
}
