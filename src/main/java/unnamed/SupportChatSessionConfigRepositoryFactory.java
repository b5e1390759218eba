/*
 * Supplies SupportChatSessionConfigRepository instances for dependency injection: each get() call
 * builds a new repository around whatever storage the injected provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportChatSessionConfigRepositoryFactory implements Factory<SupportChatSessionConfigRepository> {
    private final Provider<SupportChatSessionConfigStorage> storageProvider;
    
    public SupportChatSessionConfigRepositoryFactory(Provider<SupportChatSessionConfigStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }
    
    @Override
    public final SupportChatSessionConfigRepository get() {
        Provider<SupportChatSessionConfigStorage> storageProvider = this.storageProvider;
        // Nothing is cached here, so whether repositories share one storage depends only on how
        // the provider is scoped.
        return new SupportChatSessionConfigRepository(storageProvider.get());
    }
}
