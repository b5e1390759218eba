package unnamed;


@Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "value", "", "kotlin.jvm.PlatformType", "accept"})
final class SecondaryTextObserver<T> implements Consumer2 {
    final PageChangeObserver observer;

    SecondaryTextObserver(PageChangeObserver observer) {
        super();
        this.observer = observer;
    }

    @Override
    public final void accept(Object o) {
        String value = (String) o;
        MainNavigationOnboardingView view = OnboardingNavigationPresenter.getView(observer.presenter);
        view.setSecondaryActionText(value);
        OnboardingNavigationPresenter.getView(observer.presenter).showSecondaryAction();
    }
}
