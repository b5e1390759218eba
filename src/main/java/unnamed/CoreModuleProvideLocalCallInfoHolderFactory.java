package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreModuleProvideLocalCallInfoHolderFactory implements Factory<CallInfoHolder> {
    private final CoreModule coreModule;
    private final Provider<LocalCallInfoHolder> localCallInfoHolderProvider;

    private CoreModuleProvideLocalCallInfoHolderFactory(CoreModule coreModule, Provider<LocalCallInfoHolder> localCallInfoHolderProvider) {
        this.coreModule = coreModule;
        this.localCallInfoHolderProvider = localCallInfoHolderProvider;
    }

    /**
     * The only way to get an instance, since the constructor is private.
     */
    public static CoreModuleProvideLocalCallInfoHolderFactory create(CoreModule coreModule, Provider<LocalCallInfoHolder> localCallInfoHolderProvider) {
        return new CoreModuleProvideLocalCallInfoHolderFactory(coreModule, localCallInfoHolderProvider);
    }

    @Override
    public final CallInfoHolder get() {
        // Exposes the local holder under the general CallInfoHolder type; a null from the provider
        // throws with this message.
        return Preconditions.checkNotNull(localCallInfoHolderProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
