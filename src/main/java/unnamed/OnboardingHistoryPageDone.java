package unnamed;


import com.annimon.stream.Optional;
import com.elrefen.messenger.onboardingwizard.domain.OnboardingAccountWizardPageFactory;

import java.util.Map;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0002\u0012\u0004\u0012\u00020\u00030\u0001J\u0012\u0010\u0004\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u0002H\u0016\u00a8\u0006\u0007", d2 = {"com/elrefen/core/navigation/presenter/OnboardingNavigationPresenter$displayOnboardingHistoryPage$1", "Lcom/elrefen/deferred/Done$UIContextual;", "Ljava/lang/Void;", "Lcom/elrefen/core/navigation/view/MainNavigationOnboardingView;", "onDoneWithContext", "", "result", "app_carrierARAllsdkRelease"})
public final class OnboardingHistoryPageDone extends PromiseHandlers.Handler2 {
    final OnboardingNavigationPresenter presenter;

    OnboardingHistoryPageDone(OnboardingNavigationPresenter presenter, Object context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        Map<OnboardingAccountWizardPageFactory.AccountFlowViewSection, ? extends OnboardingAccountWizardPage> pages = presenter.onboardingAccountWizardPages;
        presenter.currentWizardPage = Optional.ofNullable(pages != null
                ? pages.get(OnboardingAccountWizardPageFactory.AccountFlowViewSection.HISTORY) : null);
        presenter.loadCurrentOnboardingWizardPage();
        OnboardingNavigationPresenter.getView(presenter).showOnboardingWizard(false);
    }
}
