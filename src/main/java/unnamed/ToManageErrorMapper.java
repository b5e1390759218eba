package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
        "Lcom/elrefen/support/postsurvey/domain/PostSurveyError;", "it", "Lcom/elrefen/neo/core/requestsender/ApiError;",
        "invoke"})
public final class ToManageErrorMapper extends Lambda implements Function1 {
    final PostSurveyApiClient this$0;

    public ToManageErrorMapper(PostSurveyApiClient postSurveyApiClient) {
        super(1);
        this.this$0 = postSurveyApiClient;
    }

    @Override
    public final Object invoke(Object o) {
        ApiError apiError = (ApiError) o;
        Intrinsics.checkParameterIsNotNull(apiError, "it");
        return PostSurveyApiClient.toManageError(apiError);
    }
}
