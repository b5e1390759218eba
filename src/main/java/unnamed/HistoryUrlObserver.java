package unnamed;


import com.elrefen.deferred.Promise;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "pageUrl", "", "kotlin.jvm.PlatformType", "accept"})
final class HistoryUrlObserver<T> implements Consumer2 {
    final OnboardingNavigationPresenter presenter;

    HistoryUrlObserver(OnboardingNavigationPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        String pageUrl = (String) o;
        MainNavigationOnboardingView view = OnboardingNavigationPresenter.getView(presenter);
        presenter.loadUrlResult = view.loadUrl(pageUrl);
        Promise<Void, Void, Void> loadUrlResult = presenter.loadUrlResult;
        if (loadUrlResult != null) {
            Promise<Void, Void, Void> promise = loadUrlResult.onDone(new OnboardingHistoryPageDone(presenter, presenter.view));
            promise.onFail(new OnboardingHistoryPageFail(presenter, presenter.view));
        }
    }
}
