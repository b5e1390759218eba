/*
 * Dagger factory that builds a ShowMvnoNotification through ServiceModule.create from a presenter
 * and a repository taken from its providers. Each get call asks both providers again and creates a
 * new ShowMvnoNotification.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShowMvnoNotificationProviderFactory implements Factory<ShowMvnoNotification> {
    /**
     * Delegates construction to ServiceModule.create, then throws NullPointerException with this
     * message if the result is null.
     */
    public static ShowMvnoNotification provideConversationController(MvnoCommPresenter presenter, MvnoCommRepository repository) {
        return (ShowMvnoNotification) Preconditions.checkNotNull(ServiceModule.create(presenter, repository), "Cannot return null from a non-@Nullable @Provides method");
    }

    private final ServiceModule module;
    private final Provider<MvnoCommPresenter> presenterProvider;
    private final Provider<MvnoCommRepository> repositoryProvider;

    private ShowMvnoNotificationProviderFactory(ServiceModule module, Provider<MvnoCommPresenter> presenterProvider, Provider<MvnoCommRepository> repositoryProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ShowMvnoNotificationProviderFactory create(ServiceModule module, Provider<MvnoCommPresenter> presenterProvider, Provider<MvnoCommRepository> repositoryProvider) {
        return new ShowMvnoNotificationProviderFactory(module, presenterProvider, repositoryProvider);
    }

    @Override
    public final ShowMvnoNotification get() {
        // The presenter provider is called before the repository provider, so any side effects of
        // building the presenter happen first.
        return provideConversationController(this.presenterProvider.get(), this.repositoryProvider.get());
    }
}
