package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SyncClientFactory implements Factory<SyncLifecycle> {
    private final SyncClientModule module;
    private final Provider<ContactsContentObserver> provider;

    private SyncClientFactory(SyncClientModule module, Provider<ContactsContentObserver> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SyncClientFactory create(SyncClientModule syncClientModule, Provider<ContactsContentObserver> provider) {
        return new SyncClientFactory(syncClientModule, provider);
    }

    @Override
    public final SyncLifecycle get() {
        // Binds SyncLifecycle to the ContactsContentObserver from provider, so restart calls reach
        // that observer; passed through Preconditions.c with the @Provides message.
        return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
