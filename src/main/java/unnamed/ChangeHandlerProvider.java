package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ChangeHandlerProvider implements Factory<ChangeHandler> {

    private final ReceiverModule module;
    private final Provider<ChangeHandlerAdapter> provider;

    public static ChangeHandlerProvider create(ReceiverModule module, Provider<ChangeHandlerAdapter> provider) {
        return new ChangeHandlerProvider(module, provider);
    }

    private ChangeHandlerProvider(ReceiverModule module, Provider<ChangeHandlerAdapter> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Resolves the adapter provider on each call and passes the result through Preconditions.c with the
     * null-provides message; instances are not cached.
     */
    public ChangeHandler get() {
        return (ChangeHandler) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
