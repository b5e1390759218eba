package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 1, 13}, d1 = "\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>",
        "Lcom/elrefen/support/postsurvey/data/api/PostSurveyStateDTO;", "it", "invoke"})
public final class PostSurveyStateMapper extends Lambda implements Function1 {
    public static final PostSurveyStateMapper INSTANCE = new PostSurveyStateMapper();

    PostSurveyStateMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        PostSurveyStateDTO postSurveyState = (PostSurveyStateDTO) o;
        Intrinsics.checkParameterIsNotNull(postSurveyState, "it");
        return postSurveyState;
    }
}
