/*
 * No-op rating callback: one shared instance, declared with arity 1, that ignores the star count
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostSurveyStarRatingCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final PostSurveyStarRatingCallback INSTANCE = new PostSurveyStarRatingCallback();

    PostSurveyStarRatingCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(Integer it) {
        return Unit.INSTANCE;
    }
}
