package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ChangeListenerProvider implements Factory<ChangeListener> {

    private final ReceiverModule module;
    private final Provider<ChangeListenerAdapter> provider;

    public static ChangeListenerProvider create(ReceiverModule module,
                                                Provider<ChangeListenerAdapter> provider) {
        return new ChangeListenerProvider(module, provider);
    }

    private ChangeListenerProvider(ReceiverModule module,
                                   Provider<ChangeListenerAdapter> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Resolves the adapter provider on every call and passes the result through Preconditions.c with the
     * null-provides message. Sharing a listener therefore depends on the adapter provider.
     */
    public ChangeListener get() {
        return (ChangeListener) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
