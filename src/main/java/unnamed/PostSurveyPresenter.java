package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 1, 13}, d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u000b\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u0010\u0010\u0011\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u001f\u0010\u0012\u001a\u00020\u00132\b\u0010\u0014\u001a\u0004\u0018\u00010\u00132\u0006\u0010\u0015\u001a\u00020\u0016H\u0002\u00a2\u0006\u0002\u0010\u0017J\u0010\u0010\u0018\u001a\u00020\u000e2\u0006\u0010\t\u001a\u00020\nH\u0002J\u001f\u0010\u0019\u001a\u00020\u000e2\b\u0010\u0014\u001a\u0004\u0018\u00010\u00132\u0006\u0010\u0015\u001a\u00020\u0016H\u0002\u00a2\u0006\u0002\u0010\u001aJ\u0006\u0010\u001b\u001a\u00020\u000eJ\u0016\u0010\u001c\u001a\u00020\u000e2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\t\u001a\u00020\nJ\u0006\u0010\u001d\u001a\u00020\u000eJ'\u0010\u001e\u001a\u00020\u000e2\b\u0010\u0014\u001a\u0004\u0018\u00010\u00132\u0006\u0010\u0015\u001a\u00020\u00162\b\u0010\u001f\u001a\u0004\u0018\u00010\n\u00a2\u0006\u0002\u0010 J\"\u0010\u0004\u001a\u00020\u000e2\u0006\u0010\u0014\u001a\u00020\u00132\u0006\u0010\u0015\u001a\u00020\u00162\b\u0010\u001f\u001a\u0004\u0018\u00010\nH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006!", d2 = {"Lcom/elrefen/support/postsurvey/ui/presenter/PostSurveyPresenter;",
    "", "canFillPostSurvey", "Lcom/elrefen/support/postsurvey/domain/CanFillPostSurvey;", "sendPostSurvey",
    "Lcom/elrefen/support/postsurvey/domain/SendPostSurvey;", "tracker",
    "Lcom/elrefen/statistics/analytics/PostSurveyAnalyticsTracker;",
    "(Lcom/elrefen/support/postsurvey/domain/CanFillPostSurvey;Lcom/elrefen/support/postsurvey/domain/SendPostSurvey;Lcom/elrefen/statistics/analytics/PostSurveyAnalyticsTracker;)V",
    "postSurveyId", "", "view", "Lcom/elrefen/support/postsurvey/ui/view/PostSurveyView;",
    "handleErrorLoadingPostSurvey", "", "postSurveyError", "Lcom/elrefen/support/postsurvey/domain/PostSurveyError;",
    "handleErrorSendingPostSurvey", "isMandatoryInfoFilled", "", "isSolved", "rate", "", "(Ljava/lang/Boolean;I)Z",
    "loadPostSurvey", "markMandatoryFields", "(Ljava/lang/Boolean;I)V",
    "onClose", "onCreate", "onRetryLoading", "onSendPostSurvey", "comment", "(Ljava/lang/Boolean;ILjava/lang/String;)V",
    "support_acmeARRelease"})
public final class PostSurveyPresenter {
    private final CanFillPostSurvey canFillPostSurvey;
    public final SendPostSurvey sendPostSurvey;
    public final PostSurveyAnalyticsTracker tracker;
    public PostSurveyView view;
    public String postSurveyId;

    public PostSurveyPresenter(CanFillPostSurvey canFillPostSurvey, SendPostSurvey sendPostSurvey, PostSurveyAnalyticsTracker tracker) {
        Intrinsics.checkParameterIsNotNull(canFillPostSurvey, "canFillPostSurvey");
        Intrinsics.checkParameterIsNotNull(sendPostSurvey, "sendPostSurvey");
        Intrinsics.checkParameterIsNotNull(tracker, "tracker");
        this.canFillPostSurvey = canFillPostSurvey;
        this.sendPostSurvey = sendPostSurvey;
        this.tracker = tracker;
    }

    public final void loadPostSurvey(String postSurveyId) {
        this.postSurveyId = postSurveyId;
        PostSurveyView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        view.showLoading();

        final class OnCanFill extends Lambda implements Function1 {

            OnCanFill() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Unit it = (Unit) o;
                Intrinsics.checkParameterIsNotNull(it, "it");
                PostSurveyPresenter.this.getView(PostSurveyPresenter.this).hideLoading();
                PostSurveyPresenter.this.getView(PostSurveyPresenter.this).showPostSurvey();
                return Unit.INSTANCE;
            }
        }

        final class OnCannotFill extends Lambda implements Function1 {

            OnCannotFill() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                PostSurveyError it = (PostSurveyError) o;
                Intrinsics.checkParameterIsNotNull(it, "it");
                PostSurveyPresenter.this.getView(PostSurveyPresenter.this).hideLoading();
                PostSurveyPresenter presenter = PostSurveyPresenter.this;
                if (Intrinsics.areEqual(it, PostSurveyError.Expired.INSTANCE)) {
                    PostSurveyView view = presenter.view;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                    }

                    view.showPostSurveyExpired();
                } else if (Intrinsics.areEqual(it, PostSurveyError.NotAvailable.INSTANCE)) {
                    PostSurveyView view = presenter.view;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                    }

                    view.showPostSurveyNotAvailable();
                } else if (Intrinsics.areEqual(it, PostSurveyError.AlreadyAnswered.INSTANCE)) {
                    PostSurveyView view = presenter.view;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                    }

                    view.showPostSurveyAlreadyAnswered();
                } else {
                    if (Intrinsics.areEqual(it, PostSurveyError.MandatoryFieldMissing.INSTANCE)) {
                        throw sneakyThrow(new Exception("Some mandatory field is not sent"));
                    }

                    if (Intrinsics.areEqual(it, PostSurveyError.Connection.INSTANCE) || Intrinsics.areEqual(it, PostSurveyError.Generic.INSTANCE)) {
                        PostSurveyView view = presenter.view;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                        }

                        view.showLoadingError();
                    }
                }
                return Unit.INSTANCE;
            }
        }

        DeferredBinder.onFail(DeferredBinder.onDone(this.canFillPostSurvey.canFill(postSurveyId), (ActionRunner) ActionRunner.Ui.Main.INSTANCE, (Function1) new OnCanFill()), (ActionRunner) ActionRunner.Ui.Main.INSTANCE, (Function1) new OnCannotFill());
    }

    public static final PostSurveyView getView(PostSurveyPresenter presenter) {
        PostSurveyView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return view;
    }

    public final void onClose() {
        this.tracker.trackClose();
        PostSurveyView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        view.close();
    }

    /** The send button: a survey with its mandatory answers (solved or not, the stars) is sent, else they are marked. */
    public final void onSendPostSurvey(Boolean isSolved, int rate, String comment) {
        if (isMandatoryInfoFilled(isSolved, rate)) {
            sendPostSurvey(isSolved, rate, comment);
        } else {
            markMandatoryFields(isSolved, rate);
        }
    }

    private boolean isMandatoryInfoFilled(Boolean isSolved, int rate) {
        return isSolved != null && rate > 0;
    }

    private void markMandatoryFields(Boolean isSolved, int rate) {
        getView(this).showMandatoryFields(isSolved == null, rate == 0);
    }

    // Sent: three answer events and the survey closes (PostSurveyPresenter$3); failed: PostSurveyPresenter$4.
    private void sendPostSurvey(boolean isSolved, int rate, String comment) {
        getView(this).showSendingProgress();
        DeferredBinder.onFail(DeferredBinder.onDone(this.sendPostSurvey.execute(this.postSurveyId,
                new PostSurveyResult(isSolved, rate, comment)), (ActionRunner) ActionRunner.Ui.Main.INSTANCE,
                (Function1) new PostSurveyPresenter$3(this, isSolved, rate)), (ActionRunner) ActionRunner.Ui.Main.INSTANCE,
                (Function1) new PostSurveyPresenter$4(this));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
