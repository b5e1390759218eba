/*
 * Dagger factory that exposes the NetworkStatus from its provider as a ChatSessionHolder. get()
 * returns that same object, or throws a NullPointerException with the given message if the
 * provider yields null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkStatusModule implements Factory<ChatSessionHolder> {
    private final NoOpBinding module;
    private final Provider<NetworkStatus> provider;

    public NetworkStatusModule(NoOpBinding module, Provider<NetworkStatus> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
	public final ChatSessionHolder get() {
    	return (ChatSessionHolder) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
