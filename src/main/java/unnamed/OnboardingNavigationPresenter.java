package unnamed;


import android.view.View;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.elrefen.core.navigation.domain.Section;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.onboardingwizard.domain.OnboardingAccountWizardPageFactory;

import java.util.Map;

@Metadata(mv = {1, 1, 13}, d1 = "\0h\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u000e\b\u0016\u0018\u00002\u00020\u0001B'\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\b\u0010#\u001a\u00020$H\u0016J\u0010\u0010%\u001a\u00020$2\u0006\u0010&\u001a\u00020\u0014H\u0002J\b\u0010'\u001a\u00020$H\u0002J\u0010\u0010(\u001a\u00020)2\u0006\u0010*\u001a\u00020\rH\u0002J\b\u0010+\u001a\u00020$H\u0002J\b\u0010,\u001a\u00020$H\u0016J\b\u0010-\u001a\u00020$H\u0002J\u0010\u0010.\u001a\u00020$2\u0006\u0010*\u001a\u00020 H\u0016J\b\u0010/\u001a\u00020$H\u0016J\b\u00100\u001a\u00020$H\u0016J\u0010\u00101\u001a\u00020$2\u0006\u0010&\u001a\u00020\u0014H\u0002J\b\u00102\u001a\u00020$H\u0002J\u0010\u00103\u001a\u00020$2\u0006\u00104\u001a\u00020\"H\u0016J\b\u00105\u001a\u00020$H\u0002J\b\u00106\u001a\u00020$H\u0016Rl\u0010\u000f\u001a&\u0012\f\u0012\n \u000e*\u0004\u0018\u00010\r0\r \u000e*\u0012\u0012\f\u0012\n \u000e*\u0004\u0018\u00010\r0\r\u0018\u00010\f0\f2*\u0010\u000b\u001a&\u0012\f\u0012\n \u000e*\u0004\u0018\u00010\r0\r \u000e*\u0012\u0012\f\u0012\n \u000e*\u0004\u0018\u00010\r0\r\u0018\u00010\f0\f@BX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R$\u0010\u0015\u001a\u00020\u00142\u0006\u0010\u000b\u001a\u00020\u0014@BX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\"\u0010\u0019\u001a\u0016\u0012\u0004\u0012\u00020\u001b\u0012\u0004\u0012\u00020\u001b\u0012\u0004\u0012\u00020\u001b\u0018\u00010\u001aX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\u001c\u001a\u0010\u0012\u0004\u0012\u00020\u001e\u0012\u0004\u0012\u00020\r\u0018\u00010\u001dX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001f\u001a\u00020 X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010!\u001a\u00020\"X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u00067", d2 = {"Lcom/elrefen/core/navigation/presenter/OnboardingNavigationPresenter;", "", "onboardingAccountWizardPageFactory", "Lcom/elrefen/messenger/onboardingwizard/domain/OnboardingAccountWizardPageFactory;", "onboardingWizardStatisticsClient", "Lcom/elrefen/statistics/clients/OnboardingWizardStatisticsClient;", "openSupportConversationActionCommand", "Lcom/elrefen/messenger/support/chat/ui/actioncommand/OpenSupportConversationActionCommand;", "getMVNOSessionConfig", "Lcom/elrefen/messenger/config/usecase/GetMVNOSessionConfig;", "(Lcom/elrefen/messenger/onboardingwizard/domain/OnboardingAccountWizardPageFactory;Lcom/elrefen/statistics/clients/OnboardingWizardStatisticsClient;Lcom/elrefen/messenger/support/chat/ui/actioncommand/OpenSupportConversationActionCommand;Lcom/elrefen/messenger/config/usecase/GetMVNOSessionConfig;)V", "<set-?>", "Lcom/annimon/stream/Optional;", "Lcom/elrefen/messenger/onboardingwizard/domain/OnboardingAccountWizardPage;", "kotlin.jvm.PlatformType", "currentWizardPage", "getCurrentWizardPage", "()Lcom/annimon/stream/Optional;", "setCurrentWizardPage", "(Lcom/annimon/stream/Optional;)V", "", "isOnboardingWizardActive", "()Z", "setOnboardingWizardActive", "(Z)V", "loadUrlResult", "Lcom/elrefen/deferred/Promise;", "Ljava/lang/Void;", "onboardingAccountWizardPages", "", "Lcom/elrefen/messenger/onboardingwizard/domain/OnboardingAccountWizardPageFactory$AccountFlowViewSection;", "onboardingPageIndex", "", "view", "Lcom/elrefen/core/navigation/view/MainNavigationOnboardingView;", "closeOnboardingWizard", "", "displayOnboardingAccountPage", "withAnimation", "displayOnboardingHistoryPage", "getTotalIndex", "", "page", "loadCurrentOnboardingWizardPage", "onBackPressed", "onLoadUrlError", "onOnboardingWizardActive", "onOnboardingWizardNextAction", "onOnboardingWizardPreviousAction", "openOnboardingWizardAccount", "openOnboardingWizardHistory", "setView", "mainNavigationOnboardingView", "updateOnboardingWizardView", "updateOnboardingWizardViewIfNeeded", "app_carrierARAllsdkRelease"})
public final class OnboardingNavigationPresenter {
    public Optional<OnboardingAccountWizardPage> currentWizardPage = Optional.empty();
    Map<OnboardingAccountWizardPageFactory.AccountFlowViewSection, ? extends OnboardingAccountWizardPage> onboardingAccountWizardPages;
    final OnboardingAccountWizardPageFactory onboardingAccountWizardPageFactory;
    final OnboardingWizardStatsClient onboardingWizardStatisticsClient;
    private final OpenSupportConversationActionCommand openSupportConversationActionCommand;
    private final GetMVNOSessionConfig getMVNOSessionConfig;
    MainNavigationOnboardingView view;
    Promise<Void, Void, Void> loadUrlResult;
    public boolean isOnboardingWizardActive;
    int onboardingPageIndex;
    /** The settings badge count that NavigationPresenter stores; onResumeFragments applies it. */
    public int badgeCount;
    public boolean pendingUpdate;
    public Optional<TextView> badgeView = Optional.empty();

    public static final MainNavigationOnboardingView getView(OnboardingNavigationPresenter presenter) {
        return presenter.view;
    }

    public OnboardingNavigationPresenter(final OnboardingAccountWizardPageFactory onboardingAccountWizardPageFactory,
            final OnboardingWizardStatsClient onboardingWizardStatisticsClient,
            final OpenSupportConversationActionCommand openSupportConversationActionCommand,
            final GetMVNOSessionConfig getMVNOSessionConfig) {
        super();
        this.onboardingAccountWizardPageFactory = onboardingAccountWizardPageFactory;
        this.onboardingWizardStatisticsClient = onboardingWizardStatisticsClient;
        this.openSupportConversationActionCommand = openSupportConversationActionCommand;
        this.getMVNOSessionConfig = getMVNOSessionConfig;
    }

    public final void setView(final MainNavigationOnboardingView mainNavigationOnboardingView) {
        this.view = mainNavigationOnboardingView;
    }

    public final void closeOnboardingWizard() {
        isOnboardingWizardActive = false;
        view.hideOnboardingWizard();
        view.selectSection(Section.CONVERSATIONS);
        openSupportConversationActionCommand.execute();
        currentWizardPage = Optional.empty();
    }

    /** Opens the wizard on the page whose section has the given ordinal (0 is the dashboard). */
    public final void showWizardPage(int index) {
        isOnboardingWizardActive = true;
        onboardingPageIndex = index;
        new InitRunnable(this).run();
    }

    /** The primary action (SectionClickObserver): the dashboard page goes on to the history page, the history page
     * closes, the error page retries the dashboard; each tracked. */
    public final void showNextPage(OnboardingAccountWizardPage page) {
        new SectionClickObserver<>(this).accept(page);
    }

    /** The secondary action (SectionBackObserver): the history page goes back to the dashboard; elsewhere it closes;
     * each tracked. */
    public final void showPreviousPage(OnboardingAccountWizardPage page) {
        new SectionBackObserver<>(this).accept(page);
    }

    /** Shows the stored count on the badge (hidden at 0); the count is then applied. */
    static final class ApplyUpdate implements Consumer<TextView> {
        private final OnboardingNavigationPresenter presenter;

        ApplyUpdate(OnboardingNavigationPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(TextView badge) {
            badge.setText(String.valueOf(presenter.badgeCount));
            badge.setVisibility(presenter.badgeCount > 0 ? View.VISIBLE : View.GONE);
            presenter.pendingUpdate = false;
        }
    }

    /** No badge view yet: the count stays pending for a later resume. */
    static final class SkipUpdate implements Runnable {
        private final OnboardingNavigationPresenter presenter;

        SkipUpdate(OnboardingNavigationPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void run() {
            presenter.pendingUpdate = true;
        }
    }

    final void loadCurrentOnboardingWizardPage() {
        currentWizardPage.ifPresent(new PageChangeObserver(this));
    }

    public static final void openOnboardingWizardAccount(OnboardingNavigationPresenter presenter, boolean withAnimation) {
        presenter.getMVNOSessionConfig.getConfig().findFirstEntry()
                .ifPresent(new DashboardUrlObserver(presenter, withAnimation));
    }

    public static final void openOnboardingWizardHistory(OnboardingNavigationPresenter presenter) {
        presenter.getMVNOSessionConfig.getConfig().getLinkUrl().ifPresent(new HistoryUrlObserver(presenter));
    }

    // Replaces the current page with the factory's error page and shows it
    public static final void onLoadUrlError(OnboardingNavigationPresenter presenter) {
        presenter.currentWizardPage = OptionalKt.toOptional(presenter.onboardingAccountWizardPageFactory.createErrorPage());
        presenter.view.showOnboardingWizard(false);
        presenter.loadCurrentOnboardingWizardPage();
    }
}
