package unnamed;


@Metadata(mv = {1, 1, 13}, d1 = "\0\u001b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001J\u0010\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0002H\u0016\u00a8\u0006\u0007", d2 = {"com/elrefen/core/navigation/presenter/OnboardingNavigationPresenter$displayOnboardingAccountPage$2", "Lcom/elrefen/deferred/Fail$UIContextual;", "Ljava/lang/Void;", "Lcom/elrefen/core/navigation/view/MainNavigationOnboardingView;", "onFailWithContext", "", "result", "app_carrierARAllsdkRelease"})
public final class OnboardingAccountPageFail extends CallbackFailure.FailViewCallback {
    final OnboardingNavigationPresenter presenter;

    OnboardingAccountPageFail(OnboardingNavigationPresenter presenter, Object context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public final void onError(Object result) {
        OnboardingNavigationPresenter.onLoadUrlError(presenter);
    }
}
