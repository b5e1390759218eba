/*
 * Dagger factory that builds a new SendUserEvent for each get() call from the UserEventRepository
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendUserEventFactory implements Factory<SendUserEvent> {
    private final Provider<UserEventRepository> repositoryProvider;

    private SendUserEventFactory(Provider<UserEventRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final SendUserEvent get() {
        // The repository comes from the provider on each call, so this factory holds no repository
        // of its own.
        Provider<UserEventRepository> provider = this.repositoryProvider;
        return new SendUserEvent(provider.get());
    }

    /**
     * The constructor is private, so create is the only entry point.
     */
    public static SendUserEventFactory create(Provider<UserEventRepository> repositoryProvider) {
        return new SendUserEventFactory(repositoryProvider);
    }
}
