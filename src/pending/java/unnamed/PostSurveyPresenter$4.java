package unnamed;

@mlr(aWw = {1, 1, 13}, aWx = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", aWy = {"<anonymous>",
    "", "it", "Lcom/elrefen/support/postsurvey/domain/PostSurveyError;", "invoke"})
public final class PostSurveyPresenter$4 extends mpx implements moq {
    final PostSurveyPresenter presenter;

    @Override
    public final Object invoke(Object o) {
        PostSurveyError it = (PostSurveyError) o;
        mpw.f(it, "it");
        PostSurveyPresenter presenter = this.presenter;
        PostSurveyView view;
        if (mpw.s(it, PostSurveyError.NotAvailable.INSTANCE)) {
            view = presenter.view;
            if (view == null) {
                mpw.se("view");
            }

            view.showPostSurveyNotAvailable();
        } else if (mpw.s(it, PostSurveyError.AlreadyAnswered.INSTANCE)) {
            view = presenter.view;
            if (view == null) {
                mpw.se("view");
            }

            view.showPostSurveyAlreadyAnswered();
        } else {
            if (mpw.s(it, PostSurveyError.MandatoryFieldMissing.INSTANCE)) {
                throw sneakyThrow(new Exception("Some mandatory field is not sent"));
            }

            if (mpw.s(it, PostSurveyError.Connection.INSTANCE) || mpw.s(it, PostSurveyError.Expired.INSTANCE) || mpw.s(it, PostSurveyError.Generic.INSTANCE)) {
                view = presenter.view;
                if (view == null) {
                    mpw.se("view");
                }

                view.hideSendingProgress();
                view = presenter.view;
                if (view == null) {
                    mpw.se("view");
                }

                view.showSendingError();
            }
        }
        return mmc.gYx;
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
