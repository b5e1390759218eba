package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreModuleProvideRemoteCallInfoHolderFactory implements Factory<CallInfoHolder> {
    private final CoreModule coreModule;
    private final Provider<RemoteCallInfoHolder> remoteCallInfoHolderProvider;

    private CoreModuleProvideRemoteCallInfoHolderFactory(CoreModule coreModule,
                                        Provider<RemoteCallInfoHolder> remoteCallInfoHolderProvider) {
        this.coreModule = coreModule;
        this.remoteCallInfoHolderProvider = remoteCallInfoHolderProvider;
    }

    /**
     * The only way to get an instance, since the constructor is private.
     */
    public static CoreModuleProvideRemoteCallInfoHolderFactory create(CoreModule coreModule,
                                                     Provider<RemoteCallInfoHolder> remoteCallInfoHolderProvider) {
        return new CoreModuleProvideRemoteCallInfoHolderFactory(coreModule, remoteCallInfoHolderProvider);
    }

    @Override
    public final CallInfoHolder get() {
        // Binds the remote holder under the general CallInfoHolder type; a null from the provider
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(remoteCallInfoHolderProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
