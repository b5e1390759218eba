package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 1, 13}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"<anonymous>",
    "", "it", "invoke", "(Lkotlin/Unit;)V"})
public final class PostSurveyPresenter$3 extends Lambda implements Function1 {
    final PostSurveyPresenter presenter;
    final boolean isSolved;
    final int rate;

    @Override
    public final Object invoke(Object o) {
        Unit it = (Unit) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        PostSurveyAnalyticsTracker tracker = this.presenter.tracker;
        // The last argument is the bit mask of the parameters left at their defaults
        tracker.analytics.track(new AnalyticsEvent("chat_support", "sending_post_survey", null, null, 12));
        tracker.analytics.track(new AnalyticsEvent("survey_answer", "doubt_resolved", this.isSolved ? "Yes" : "No", null, 8));
        tracker.analytics.track(new AnalyticsEvent("survey_answer", "stars_for_service", String.valueOf(this.rate), null, 8));
        PostSurveyPresenter.getView(this.presenter).close();
        return Unit.INSTANCE;
    }

    public PostSurveyPresenter$3(PostSurveyPresenter presenter, boolean isSolved, int rate) {
        super(1);
        this.presenter = presenter;
        this.isSolved = isSolved;
        this.rate = rate;
    }
}
