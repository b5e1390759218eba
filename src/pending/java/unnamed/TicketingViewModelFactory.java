/*
 * Dagger factory that builds a TicketingController from four injected providers and asks each
 * provider for a value every time get is called.
 */
package unnamed;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TicketingViewModelFactory implements Factory<TicketingController> {
    private final Provider<Application> applicationProvider;
    private final Provider<GetSwrveConfig> ticketingRepositoryProvider;
    private final Provider<AnalyticsWrapper> navigatorProvider;
    private final Provider<TicketingListenerProvider> listenerProvider;

    /**
     * Providers are stored in argument order, and get passes their values to the controller
     * constructor in that same order.
     */
    public TicketingViewModelFactory(Provider<Application> applicationProvider, Provider<GetSwrveConfig> ticketingRepositoryProvider, Provider<AnalyticsWrapper> navigatorProvider, Provider<TicketingListenerProvider> listenerProvider) {
        this.applicationProvider = applicationProvider;
        this.ticketingRepositoryProvider = ticketingRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final TicketingController get() {
        Provider<Application> applicationProvider = this.applicationProvider;
        Provider<GetSwrveConfig> ticketingRepositoryProvider = this.ticketingRepositoryProvider;
        Provider<AnalyticsWrapper> navigatorProvider = this.navigatorProvider;
        Provider<TicketingListenerProvider> listenerProvider = this.listenerProvider;
        // Creates a new controller on each call; whether its dependencies are new or shared
        // depends on the providers supplied.
        return new TicketingController((Application) applicationProvider.get(), (GetSwrveConfig) ticketingRepositoryProvider.get(), (AnalyticsWrapper) navigatorProvider.get(), (TicketingListenerProvider) listenerProvider.get());
    }
}
