package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.deferred.Promise;

@Metadata(mv = {1, 1, 13}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J:\u0010\u0005\u001a,\u0012\b\u0012\u00060\u0007j\u0002`\b\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n0\u0006j\u0012\u0012\b\u0012\u00060\u0007j\u0002`\b\u0012\u0004\u0012\u00020\t`\u000b2\u0006\u0010\f\u001a\u00020\rH\u0016J,\u0010\u000e\u001a\u001e\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n0\u0006j\b\u0012\u0004\u0012\u00020\t`\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012", d2 = {"Lcom/elrefen/support/postsurvey/data/PostSurveyRepository;",
        "", "postSurveyApiClient", "Lcom/elrefen/support/postsurvey/data/api/PostSurveyApiClient;",
        "(Lcom/elrefen/support/postsurvey/data/api/PostSurveyApiClient;)V", "canFillPostSurvey",
        "Lcom/elrefen/deferred/Promise;", "Lcom/elrefen/support/postsurvey/data/api/PostSurveyStateDTO;",
        "Lcom/elrefen/support/postsurvey/domain/PostSurveyState;",
        "Lcom/elrefen/support/postsurvey/domain/PostSurveyError;", "", "Lcom/elrefen/deferred/SimplePromise;",
        "postSurveyId", "", "sendPostSurvey", "Lcom/elrefen/deferred/CompletablePromise;", "postSurveyResult",
        "Lcom/elrefen/support/postsurvey/domain/PostSurveyResult;", "support_movistarARRelease"})
public final class PostSurveyRepository {
    public final PostSurveyApiClient postSurveyApiClient;

    public PostSurveyRepository(PostSurveyApiClient postSurveyApiClient) {
        Intrinsics.checkParameterIsNotNull(postSurveyApiClient, "postSurveyApiClient");
        this.postSurveyApiClient = postSurveyApiClient;
    }

    public final Promise<Unit, PostSurveyError, Void> sendPostSurvey(String postSurveyId, PostSurveyResult postSurveyResult) {
        return postSurveyApiClient.sendPostSurvey(postSurveyId, postSurveyResult);
    }
}
