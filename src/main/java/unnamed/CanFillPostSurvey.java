package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elrefen.deferred.Promise;

/**
 * Represents the use case for query about if an user is able to fill a PostSurvey
 */

@Metadata(mv = {1, 1, 13}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0016\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J-\u0010\u0007\u001a\u001e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\t0\bj\b\u0012\u0004\u0012\u00020\n`\u000b2\u0006\u0010\f\u001a\u00020\rH\u0096\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/elrefen/support/postsurvey/domain/CanFillPostSurvey;",
    "", "repository", "Lcom/elrefen/support/postsurvey/data/PostSurveyRepository;", "deferredFactory",
    "Lcom/elrefen/deferred/DeferredFactory;",
    "(Lcom/elrefen/support/postsurvey/data/PostSurveyRepository;Lcom/elrefen/deferred/DeferredFactory;)V", "invoke",
    "Lcom/elrefen/deferred/Promise;", "", "Lcom/elrefen/support/postsurvey/domain/PostSurveyError;",
    "Lcom/elrefen/deferred/CompletablePromise;", "postSurveyId", "", "Companion",
    "support_acmeARRelease"})
public final class CanFillPostSurvey {
    public static final CanFillPostSurvey.Companion companion = new CanFillPostSurvey.Companion((byte) 0);
    private final PostSurveyRepository repository;
    private final DeferredFactory deferredFactory;

    public CanFillPostSurvey(PostSurveyRepository repository, DeferredFactory deferredFactory) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(deferredFactory, "deferredFactory");
        this.repository = repository;
        this.deferredFactory = deferredFactory;
    }

    public final Promise<Unit, PostSurveyError, Unit> canFill(String postSurveyId) {
        Intrinsics.checkParameterIsNotNull(postSurveyId, "postSurveyId");
        final Deferred deferred = this.deferredFactory.create();

        final class OnStateLoaded extends Lambda implements Function1 {

            OnStateLoaded() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                PostSurveyStateDTO it = (PostSurveyStateDTO) o;
                Intrinsics.checkParameterIsNotNull(it, "it");
                if (Intrinsics.areEqual(it.state, "unanswered")) {
                    deferred.resolve(Unit.INSTANCE);
                } else {
                    deferred.reject(PostSurveyError.AlreadyAnswered.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }

        final class OnStateFailed extends Lambda implements Function1 {

            OnStateFailed() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                PostSurveyError it = (PostSurveyError) o;
                Intrinsics.checkParameterIsNotNull(it, "it");
                deferred.reject(it);
                return Unit.INSTANCE;
            }
        }

        PostSurveyApiClient dataSource = this.repository.postSurveyApiClient;
        DeferredBinder.onFail(DeferredBinder.onDone(DeferredBinder.map(dataSource.neo.request(new GetPostSurvey(postSurveyId)), (ActionRunner.Background) ActionRunner.Background.Default.INSTANCE, (Function1) PostSurveyStateMapper.INSTANCE, (Function1) new ToManageErrorMapper(dataSource)), (ActionRunner) ActionRunner.Background.Default.INSTANCE, (Function1) new OnStateLoaded()), (ActionRunner) ActionRunner.Background.Default.INSTANCE, (Function1) new OnStateFailed());
        return (Promise) deferred;
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/support/postsurvey/domain/CanFillPostSurvey$Companion;", "", "()V", "POST_SURVEY_STATE_UNANSWERED", "", "support_acmeARRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
