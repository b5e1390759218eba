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
}
