package unnamed;


import com.annimon.stream.Optional;
import com.elrefen.messenger.onboardingwizard.domain.OnboardingAccountWizardPageFactory;

import java.util.Map;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "page", "Lcom/elrefen/messenger/onboardingwizard/domain/OnboardingAccountWizardPage;", "kotlin.jvm.PlatformType", "accept"})
public final class SectionBackObserver<T> implements Consumer2 {
    final OnboardingNavigationPresenter presenter;

    public SectionBackObserver(OnboardingNavigationPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        OnboardingAccountWizardPage page = (OnboardingAccountWizardPage) o;
        OnboardingAccountWizardPageFactory.AccountFlowViewSection section = page.getViewSection();
        if (section == null) {
            return;
        }
        switch (section) {
            case DASHBOARD:
                presenter.onboardingWizardStatisticsClient.trackPreviousFirstScreen();
                presenter.closeOnboardingWizard();
                return;
            case HISTORY: {
                Map<OnboardingAccountWizardPageFactory.AccountFlowViewSection, ? extends OnboardingAccountWizardPage> pages = presenter.onboardingAccountWizardPages;
                presenter.currentWizardPage = Optional.ofNullable(pages != null
                        ? pages.get(OnboardingAccountWizardPageFactory.AccountFlowViewSection.DASHBOARD) : null);
                OnboardingNavigationPresenter.openOnboardingWizardAccount(presenter, false);
                presenter.onboardingWizardStatisticsClient.trackPreviousSecondScreen();
                return;
            }
            case ERROR:
                presenter.closeOnboardingWizard();
                presenter.onboardingWizardStatisticsClient.trackPreviousErrorScreen();
                break;
            default:
                break;
        }
    }
}
