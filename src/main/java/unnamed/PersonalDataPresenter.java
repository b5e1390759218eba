/*
 * Base presenter for personal-data screens. Subclasses call attachView, then subscribeToData,
 * which loads data from the session repository and sends the outcome to onDataLoaded or
 * onDataFailed. save and saveWithTag send data through the saver and pass the result to
 * onSaveSuccess, onValidationError or onNetworkError. Each error handler receives a Runnable that
 * retries the save.
 */
package unnamed;

import com.elrefen.personaldata.domain.ValidationException;

public abstract class PersonalDataPresenter<V extends PersonalDataView> {

    /**
     * Null until attachView; subscribeToData and saveWithTag hand it to their callbacks, so they
     * must run after attachView.
     */
    protected V mView;
    protected final PersonalDataSession mSession;
    protected final PersonalDataSaver mSaver;

    PersonalDataPresenter(PersonalDataSession session, PersonalDataSaver saver) {
        mSession = session;
        mSaver = saver;
    }

    protected void attachView(V view) {
        mView = view;
    }

    protected final void subscribeToData() {
        // Each call starts a new load and registers new handlers.
        mSession.repository.loadPersonalData().done(new PromiseHandlers.Handler2(mView) {
            @Override
            public final void onResult(Object o) {
                UserPersonalData data = (UserPersonalData) o;
                onDataLoaded(data);
            }
        }).fail(new CallbackFailure.FailViewCallback(mView) {
            @Override
            public final void onFail(Object o) {
                onDataFailed();
            }
        });
    }

    abstract protected void onValidationError(ValidationException exception, final Runnable runnable);

    abstract protected void onDataLoaded(UserPersonalData data);

    abstract protected void onDataFailed();

    abstract protected void onSaveSuccess();

    abstract protected void onNetworkError(Runnable runnable);

    public final void save(UserPersonalData data) {
        saveWithTag(data, null);
    }

    public final void saveWithTag(final UserPersonalData data, final String tag) {
        // dataIfSaveFail is taken from data.copy() before the save starts. Both retry runnables
        // pass it back to saveWithTag with the same tag.
        final UserPersonalData dataIfSaveFail = data.copy();

        mSaver.save(data, tag)
            .done(new PromiseHandlers.Handler2(mView) {
                @Override
                public final void onResult(Object result) {
                    onSaveSuccess();
                }
            })
            .fail(new CallbackFailure.FailViewCallback(mView) {
                @Override
                public final void onFail(Object o) {
                    final Exception error = (Exception) o;
                    // Only a ValidationException counts as a validation failure; any other failure
                    // is handled as a network error.
                    if (error instanceof ValidationException) {
                        onValidationError((ValidationException) error, new Runnable() {
                            @Override public void run() {
                                retryFromValidation(dataIfSaveFail, tag);
                            }
                        });
                    } else {
                        onNetworkError(new Runnable() {
                            @Override public void run() {
                                retryFromNetwork(dataIfSaveFail, tag);
                            }
                        });
                    }
                }

                // Each retry calls saveWithTag again, which takes a new copy and registers new
                // handlers, so a retry that fails again offers another retry.
                private void retryFromValidation(UserPersonalData data, String tag) {
                    PersonalDataPresenter.this.saveWithTag(data, tag);
                }

                private void retryFromNetwork(UserPersonalData data, String tag) {
                    PersonalDataPresenter.this.saveWithTag(data, tag);
                }
            });
    }
}
