package unnamed;


import com.elrefen.messenger.onboardingwizard.domain.OnboardingAccountWizardPageFactory;

@Metadata(mv = {1, 1, 13}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "run"})
final class InitRunnable implements Runnable {
    final OnboardingNavigationPresenter presenter;

    InitRunnable(OnboardingNavigationPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.onboardingAccountWizardPages = presenter.onboardingAccountWizardPageFactory.createPages();
        // The stored page index is compared with the section ordinals
        int pageIndex = presenter.onboardingPageIndex;
        if (pageIndex == OnboardingAccountWizardPageFactory.AccountFlowViewSection.DASHBOARD.ordinal()) {
            OnboardingNavigationPresenter.openOnboardingWizardAccount(presenter, true);
            return;
        }
        if (pageIndex == OnboardingAccountWizardPageFactory.AccountFlowViewSection.HISTORY.ordinal()) {
            OnboardingNavigationPresenter.openOnboardingWizardHistory(presenter);
            return;
        }
        if (pageIndex == OnboardingAccountWizardPageFactory.AccountFlowViewSection.ERROR.ordinal()) {
            OnboardingNavigationPresenter.onLoadUrlError(presenter);
        }
    }
}
