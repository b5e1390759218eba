package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.deferred.Promise;

import com.elrefen.neo.core.Neo;

@Metadata(mv = {1, 1, 13}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00132\u00020\u0001:\u0001\u0013B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J0\u0010\u0005\u001a$\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u0006j\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b`\n2\u0006\u0010\u000b\u001a\u00020\fJ*\u0010\r\u001a\u001e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u0006j\b\u0012\u0004\u0012\u00020\b`\u000e2\u0006\u0010\u000f\u001a\u00020\u0010J\f\u0010\u0011\u001a\u00020\b*\u00020\u0012H\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"Lcom/elrefen/support/postsurvey/data/api/PostSurveyApiClient;",
        "", "neo", "Lcom/elrefen/neo/core/Neo;", "(Lcom/elrefen/neo/core/Neo;)V", "canFillPostSurvey",
        "Lcom/elrefen/deferred/Promise;", "Lcom/elrefen/support/postsurvey/data/api/PostSurveyStateDTO;",
        "Lcom/elrefen/support/postsurvey/domain/PostSurveyError;", "", "Lcom/elrefen/deferred/SimplePromise;",
        "postSurveyId", "", "sendPostSurvey", "Lcom/elrefen/deferred/CompletablePromise;", "postSurveyResult",
        "Lcom/elrefen/support/postsurvey/domain/PostSurveyResult;", "toManageError",
        "Lcom/elrefen/neo/core/requestsender/ApiError;", "Companion", "support_movistarARRelease"})
public final class PostSurveyApiClient {
    public static final Companion Companion = new Companion((byte) 0);
    public final Neo neo;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\b", d2 = {"Lcom/elrefen/support/postsurvey/data/api/PostSurveyApiClient$Companion;",
            "", "()V", "ACCESS_DENIED", "", "REQUIRED_FIELD", "SURVEY_ALREADY_ANSWERED", "SURVEY_NOT_EXIST",
            "support_movistarARRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public PostSurveyApiClient(Neo neo) {
        Intrinsics.checkParameterIsNotNull(neo, "neo");
        this.neo = neo;
    }

    /** Sends the filled survey; a failure is mapped as the survey's state is (SendPostSurveyErrorMapper). */
    public final Promise<Unit, PostSurveyError, Void> sendPostSurvey(String postSurveyId, PostSurveyResult postSurveyResult) {
        return DeferredBinder.map(neo.request(new SendPostSurveyRequest(postSurveyId, postSurveyResult)),
                ActionRunner.Background.Default.INSTANCE, sent -> Unit.INSTANCE, new SendPostSurveyErrorMapper(this));
    }

    // Maps an API error and its server error code to a post survey error
    public static final PostSurveyError toManageError(ApiError apiError) {
        if (apiError instanceof ConnectivityApiError) {
            return PostSurveyError.Connection.INSTANCE;
        }
        if (apiError instanceof ServerApiError) {
            int errorCode = ((ServerApiError) apiError).code;
            if (errorCode == -301) {
                return PostSurveyError.NotAvailable.INSTANCE;
            }
            if (errorCode == -400) {
                return PostSurveyError.MandatoryFieldMissing.INSTANCE;
            }
            if (errorCode == -304) {
                return PostSurveyError.Expired.INSTANCE;
            }
            if (errorCode == -404) {
                return PostSurveyError.AlreadyAnswered.INSTANCE;
            }
            return PostSurveyError.Generic.INSTANCE;
        }
        return PostSurveyError.Generic.INSTANCE;
    }
}
