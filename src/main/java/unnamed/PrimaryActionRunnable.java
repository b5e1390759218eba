package unnamed;


@Metadata(mv = {1, 1, 13}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "run"})
final class PrimaryActionRunnable implements Runnable {
    final PageChangeObserver observer;

    PrimaryActionRunnable(PageChangeObserver observer) {
        super();
        this.observer = observer;
    }

    @Override
    public final void run() {
        OnboardingNavigationPresenter.getView(observer.presenter).hidePrimaryAction();
    }
}
