package unnamed;


import com.elrefen.messenger.onboardingwizard.domain.OnboardingAccountWizardPageFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "page", "Lcom/elrefen/messenger/onboardingwizard/domain/OnboardingAccountWizardPage;", "kotlin.jvm.PlatformType", "accept"})
final class PageChangeObserver<T> implements Consumer2 {
    final OnboardingNavigationPresenter presenter;

    PageChangeObserver(OnboardingNavigationPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        OnboardingAccountWizardPage page = (OnboardingAccountWizardPage) o;
        MainNavigationOnboardingView titleView = OnboardingNavigationPresenter.getView(presenter);
        String title = page.getTitle();
        titleView.setTitle(title);
        MainNavigationOnboardingView descriptionView = OnboardingNavigationPresenter.getView(presenter);
        String description = page.getDescription();
        descriptionView.setDescription(description);
        OnboardingNavigationPresenter.getView(presenter).showPageContent();
        page.getSubtitle().ifPresentOrElse(new PrimaryTextObserver(this), new PrimaryActionRunnable(this));
        page.getFootnote().ifPresentOrElse(new SecondaryTextObserver(this), new SecondaryActionRunnable(this));
        if (OnboardingAccountWizardPageFactory.AccountFlowViewSection.ERROR == page.getViewSection()) {
            OnboardingNavigationPresenter.getView(presenter).hidePageIndex();
            OnboardingNavigationPresenter.getView(presenter).showErrorState();
            return;
        }
        OnboardingNavigationPresenter.getView(presenter).showPageIndex();
        MainNavigationOnboardingView indexView = OnboardingNavigationPresenter.getView(presenter);
        Map<OnboardingAccountWizardPageFactory.AccountFlowViewSection, ? extends OnboardingAccountWizardPage> pages = presenter.onboardingAccountWizardPages;
        Set<OnboardingAccountWizardPageFactory.AccountFlowViewSection> sections;
        if (pages == null || (sections = pages.keySet()) == null) {
            sections = Collections.emptySet();
        }
        // Index is shown as "position/total", the position counted from 1 in the order of the page map
        String position = String.valueOf(new ArrayList<>(sections).indexOf(page.getViewSection()) + 1);
        StringBuilder builder = new StringBuilder().append(position).append("/");
        Map<OnboardingAccountWizardPageFactory.AccountFlowViewSection, ? extends OnboardingAccountWizardPage> totalPages = presenter.onboardingAccountWizardPages;
        indexView.setPageIndex(builder.append(String.valueOf(totalPages != null ? Integer.valueOf(totalPages.size()) : null)).toString());
    }
}
