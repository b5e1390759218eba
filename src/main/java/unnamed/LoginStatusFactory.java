/*
 * Dagger factory that creates a fresh LoginStatus on every get call, from the ChatRoomProvider and
 * ConnectionConfig its two providers return at that time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginStatusFactory implements Factory<LoginStatus>
{
	private final Provider<ChatRoomProvider> managerProvider;
	private final Provider<ConnectionConfig> configProvider;

	private LoginStatusFactory(Provider<ChatRoomProvider> managerProvider, Provider<ConnectionConfig> configProvider) {
		this.managerProvider = managerProvider;
		this.configProvider = configProvider;
	}

	/**
	 * The only way to build the factory, since the constructor is private.
	 */
	public static LoginStatusFactory create(Provider<ChatRoomProvider> managerProvider, Provider<ConnectionConfig> configProvider)
	{
		return new LoginStatusFactory(managerProvider, configProvider);
	}

	public final LoginStatus get() {
		// Each call gets new values from both providers, so no LoginStatus instance is shared
		// between calls.
		final LoginStatus loginStatus = new LoginStatus((ChatRoomProvider) managerProvider.get(), (ConnectionConfig) configProvider.get());
		return loginStatus;
	}
}
