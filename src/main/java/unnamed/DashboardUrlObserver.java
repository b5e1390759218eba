package unnamed;


import com.elrefen.deferred.Promise;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "section", "Lcom/elrefen/messenger/config/domain/DashboardSection;", "kotlin.jvm.PlatformType", "accept"})
final class DashboardUrlObserver<T> implements Consumer2 {
    final OnboardingNavigationPresenter presenter;
    final boolean withAnimation;

    DashboardUrlObserver(OnboardingNavigationPresenter presenter, boolean withAnimation) {
        super();
        this.presenter = presenter;
        this.withAnimation = withAnimation;
    }

    @Override
    public final void accept(Object o) {
        DashboardSection section = (DashboardSection) o;
        presenter.loadUrlResult = OnboardingNavigationPresenter.getView(presenter).loadUrl(section.getUrl());
        Promise<Void, Void, Void> loadUrlResult = presenter.loadUrlResult;
        if (loadUrlResult != null) {
            Promise<Void, Void, Void> promise = loadUrlResult.onDone(new OnboardingAccountPageDone(presenter, withAnimation, presenter.view));
            promise.onFail(new OnboardingAccountPageFail(presenter, presenter.view));
        }
    }
}
