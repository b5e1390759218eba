/*
 * Dagger factory that builds a CancelMvnoNotificationInteractor from a repository provider and a
 * notification wrapper provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new interactor. Whether it shares stored ids with other users depends on how
 * the MvnoCommRepository provider is scoped.
 */
public final class CancelMvnoNotificationInteractorFactory implements Factory<CancelMvnoNotificationInteractor>
{
	private final Provider<MvnoCommRepository> commRepositoryProvider;
	private final Provider<NotificationFrameworkWrapper> notificationWrapperProvider;

	private CancelMvnoNotificationInteractorFactory(Provider<MvnoCommRepository> commRepositoryProvider, Provider<NotificationFrameworkWrapper> notificationWrapperProvider) {
		this.commRepositoryProvider = commRepositoryProvider;
		this.notificationWrapperProvider = notificationWrapperProvider;
	}

	/**
	 * The constructor is private, so instances come only from here; the factory only holds the two
	 * providers until get() is called.
	 */
	public static CancelMvnoNotificationInteractorFactory create(Provider<MvnoCommRepository> commRepositoryProvider, Provider<NotificationFrameworkWrapper> notificationWrapperProvider) {
		return new CancelMvnoNotificationInteractorFactory(commRepositoryProvider, notificationWrapperProvider);
	}

	@Override
	public CancelMvnoNotificationInteractor get() {
		// Both providers are read on each call, repository first and then wrapper, so an unscoped
		// provider gives each interactor its own dependencies.
		return new CancelMvnoNotificationInteractor(commRepositoryProvider.get(), notificationWrapperProvider.get());
	}
}
