/*
 * Builds AccountWidgetSettingsViewModel instances for dependency injection. The constructor stores
 * seven providers. Each get call asks every provider for its current value and passes all seven to
 * the view model constructor. Nothing is cached here, so each get call yields a new view model
 * object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * Only providers are stored, so looking up the dependencies waits until get and happens again on
 * every call.
 */
public final class AccountWidgetSettingsViewModelFactory implements Factory<AccountWidgetSettingsViewModel> {
    private final Provider<AccountWidgetAnalyticsTracker> accountWidgetAnalyticsTrackerProvider;
    private final Provider<CloseActivityActionCommand> closeActivityActionCommandProvider;
    private final Provider<FeedbackProvider> feedbackProviderProvider;
    private final Provider<GetWidgetSubscriptions> getWidgetSubscriptionsProvider;
    private final Provider<HasLoggedAccount> hasLoggedAccountProvider;
    private final Provider<SaveWidgetSettingsAndCloseActivityActionCommand> saveWidgetSettingsAndCloseActivityActionCommandProvider;
    private final Provider<SetCurrentWidgetSubscription> setCurrentWidgetSubscriptionProvider;

    /**
     * provider through provider7 follow the order of the view model constructor's parameters, from
     * the subscription setter to the analytics tracker.
     */
    public AccountWidgetSettingsViewModelFactory(Provider<SetCurrentWidgetSubscription> provider, Provider<GetWidgetSubscriptions> provider2, Provider<CloseActivityActionCommand> provider3, Provider<SaveWidgetSettingsAndCloseActivityActionCommand> provider4, Provider<HasLoggedAccount> provider5, Provider<FeedbackProvider> provider6, Provider<AccountWidgetAnalyticsTracker> provider7) {
        this.setCurrentWidgetSubscriptionProvider = provider;
        this.getWidgetSubscriptionsProvider = provider2;
        this.closeActivityActionCommandProvider = provider3;
        this.saveWidgetSettingsAndCloseActivityActionCommandProvider = provider4;
        this.hasLoggedAccountProvider = provider5;
        this.feedbackProviderProvider = provider6;
        this.accountWidgetAnalyticsTrackerProvider = provider7;
    }

    @Override
    public final AccountWidgetSettingsViewModel get() {
        Provider<SetCurrentWidgetSubscription> setCurrentWidgetSubscriptionProvider = this.setCurrentWidgetSubscriptionProvider;
        Provider<GetWidgetSubscriptions> getWidgetSubscriptionsProvider = this.getWidgetSubscriptionsProvider;
        Provider<CloseActivityActionCommand> closeActivityActionCommandProvider = this.closeActivityActionCommandProvider;
        Provider<SaveWidgetSettingsAndCloseActivityActionCommand> saveWidgetSettingsAndCloseActivityActionCommandProvider = this.saveWidgetSettingsAndCloseActivityActionCommandProvider;
        Provider<HasLoggedAccount> hasLoggedAccountProvider = this.hasLoggedAccountProvider;
        Provider<FeedbackProvider> feedbackProviderProvider = this.feedbackProviderProvider;
        Provider<AccountWidgetAnalyticsTracker> accountWidgetAnalyticsTrackerProvider = this.accountWidgetAnalyticsTrackerProvider;
        // The providers are queried here, in constructor order. The view model checks every
        // argument for null, so a provider that yields null makes this call throw before any field
        // is assigned.
        return new AccountWidgetSettingsViewModel(setCurrentWidgetSubscriptionProvider.get(), getWidgetSubscriptionsProvider.get(), closeActivityActionCommandProvider.get(), saveWidgetSettingsAndCloseActivityActionCommandProvider.get(), hasLoggedAccountProvider.get(), feedbackProviderProvider.get(), accountWidgetAnalyticsTrackerProvider.get());
    }
}
