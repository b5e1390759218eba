/*
 * Dagger factory that supplies a CancelMvnoNotification by pulling a
 * CancelMvnoNotificationInteractor from its provider and returning that same object as the
 * interface type. Each get call asks the provider again, so whether callers share one instance
 * depends on how that provider is scoped.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CancelMvnoNotificationProviderFactory implements Factory<CancelMvnoNotification> {

    private final ServiceModule module;
    private final Provider<CancelMvnoNotificationInteractor> provider;

    private CancelMvnoNotificationProviderFactory(ServiceModule serviceModule, Provider<CancelMvnoNotificationInteractor> provider) {
        this.module = serviceModule;
        this.provider = provider;
    }

    public static CancelMvnoNotificationProviderFactory create(ServiceModule serviceModule, Provider<CancelMvnoNotificationInteractor> provider) {
        return new CancelMvnoNotificationProviderFactory(serviceModule, provider);
    }

    /**
     * Returns its argument itself rather than wrapping it; Preconditions.checkNotNull throws
     * NullPointerException with this message if the interactor is null.
     */
    public static CancelMvnoNotification provideCancelMvnoNotification(CancelMvnoNotificationInteractor cancelMvnoNotificationInteractor) {
        return Preconditions.checkNotNull(cancelMvnoNotificationInteractor,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final CancelMvnoNotification get() {
        return CancelMvnoNotificationProviderFactory.provideCancelMvnoNotification(provider.get());
    }
}
