package unnamed;

import com.elrefen.deferred.Promise;

import kotlin.Unit;

/** Sends a filled post survey through the repository; the presenter closes the survey once it is sent. */
public final class SendPostSurvey {
    private final PostSurveyRepository repository;

    public SendPostSurvey(PostSurveyRepository repository) {
        this.repository = repository;
    }

    public final Promise<Unit, PostSurveyError, Void> execute(String postSurveyId, PostSurveyResult result) {
        return repository.sendPostSurvey(postSurveyId, result);
    }
}
