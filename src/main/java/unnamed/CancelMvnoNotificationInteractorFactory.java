package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new interactor. Whether it shares stored ids with other users depends on how
 * the SettingsSyncManager provider is scoped.
 */
public final class CancelMvnoNotificationInteractorFactory implements Factory<CancelMvnoNotificationInteractor>
{
	private final Provider<SettingsSyncManager> commRepositoryProvider;
	private final Provider<NotificationFrameworkWrapper> notificationWrapperProvider;

	private CancelMvnoNotificationInteractorFactory(Provider<SettingsSyncManager> commRepositoryProvider, Provider<NotificationFrameworkWrapper> notificationWrapperProvider) {
		this.commRepositoryProvider = commRepositoryProvider;
		this.notificationWrapperProvider = notificationWrapperProvider;
	}

	public static CancelMvnoNotificationInteractorFactory create(Provider<SettingsSyncManager> commRepositoryProvider, Provider<NotificationFrameworkWrapper> notificationWrapperProvider) {
		return new CancelMvnoNotificationInteractorFactory(commRepositoryProvider, notificationWrapperProvider);
	}

	@Override
	public CancelMvnoNotificationInteractor get() {
		return new CancelMvnoNotificationInteractor(commRepositoryProvider.get(), notificationWrapperProvider.get());
	}
}
