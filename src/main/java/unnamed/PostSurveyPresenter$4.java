package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
    "", "it", "Lcom/elrefen/support/postsurvey/domain/PostSurveyError;", "invoke"})
public final class PostSurveyPresenter$4 extends Lambda implements Function1 {
    final PostSurveyPresenter presenter;

    @Override
    public final Object invoke(Object o) {
        PostSurveyError it = (PostSurveyError) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        PostSurveyPresenter presenter = this.presenter;
        PostSurveyView view;
        if (Intrinsics.areEqual(it, PostSurveyError.NotAvailable.INSTANCE)) {
            view = presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }

            view.showPostSurveyNotAvailable();
        } else if (Intrinsics.areEqual(it, PostSurveyError.AlreadyAnswered.INSTANCE)) {
            view = presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }

            view.showPostSurveyAlreadyAnswered();
        } else {
            if (Intrinsics.areEqual(it, PostSurveyError.MandatoryFieldMissing.INSTANCE)) {
                throw sneakyThrow(new Exception("Some mandatory field is not sent"));
            }

            if (Intrinsics.areEqual(it, PostSurveyError.Connection.INSTANCE) || Intrinsics.areEqual(it, PostSurveyError.Expired.INSTANCE) || Intrinsics.areEqual(it, PostSurveyError.Generic.INSTANCE)) {
                view = presenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }

                view.hideSendingProgress();
                view = presenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }

                view.showSendingError();
            }
        }
        return Unit.INSTANCE;
    }

    public PostSurveyPresenter$4(PostSurveyPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
