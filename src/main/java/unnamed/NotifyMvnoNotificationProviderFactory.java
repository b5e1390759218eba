/*
 * Dagger factory that supplies the NotifyMvnoNotification interface by pulling an MvnoNotifier
 * from its provider and returning that same object as the interface type. Each get call asks the
 * provider again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotifyMvnoNotificationProviderFactory implements Factory<NotifyMvnoNotification> {

    private final ServiceModule module;
    private final Provider<MvnoNotifier> provider;

    private NotifyMvnoNotificationProviderFactory(ServiceModule serviceModule, Provider<MvnoNotifier> provider) {
        this.module = serviceModule;
        this.provider = provider;
    }

    public static NotifyMvnoNotificationProviderFactory create(ServiceModule serviceModule, Provider<MvnoNotifier> provider) {
        return new NotifyMvnoNotificationProviderFactory(serviceModule, provider);
    }

    /**
     * The notifier is returned itself; it posts notifications under the token's hash code as the
     * id, and a null argument throws NullPointerException with this message.
     */
    public static NotifyMvnoNotification provideNotifyMvnoNotification(MvnoNotifier mvnoNotifier) {
        return Preconditions.checkNotNull(mvnoNotifier, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final NotifyMvnoNotification get() {
        return NotifyMvnoNotificationProviderFactory.provideNotifyMvnoNotification(provider.get());
    }
}
