package unnamed;

/** What the post survey presenter shows: the survey's loading, its form, why it can't be filled, and its closing. */
public interface PostSurveyView {
    void showLoading();

    void hideLoading();

    void showPostSurvey();

    void showPostSurveyExpired();

    void showPostSurveyNotAvailable();

    void showPostSurveyAlreadyAnswered();

    void showLoadingError();

    void close();

    /** The survey is being sent. */
    void showSendingProgress();

    void hideSendingProgress();

    void showSendingError();

    /** Marks the mandatory answers still missing: whether the problem was solved, the stars. */
    void showMandatoryFields(boolean isSolvedMissing, boolean rateMissing);
}
