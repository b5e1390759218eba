/*
 * Dagger factory that builds a new ConnectionConfig on every get call, from whatever
 * ChatSessionHolder its provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectionConfigFactory implements Factory<ConnectionConfig> {
	private final Provider<ChatSessionHolder> settingsProvider;

	public ConnectionConfigFactory(Provider<ChatSessionHolder> settingsProvider) {
		this.settingsProvider = settingsProvider;
	}

	public final ConnectionConfig get() {
		return new ConnectionConfig(settingsProvider.get());
	}
}
