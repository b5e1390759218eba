/*
 * Supplies SupportChatSessionConfigStorage for dependency injection by wrapping the
 * KeyValueStorage obtained from the injected provider; each get() creates a new storage object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportChatSessionConfigStorageFactory implements Factory<SupportChatSessionConfigStorage> {
    private final Provider<KeyValueStorage> preferencesProvider;
    
    public SupportChatSessionConfigStorageFactory(Provider<KeyValueStorage> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }
    
    @Override
    public final SupportChatSessionConfigStorage get() {
        Provider<KeyValueStorage> preferencesProvider = this.preferencesProvider;
        // The provider is resolved on each call, not in the constructor.
        return new SupportChatSessionConfigStorage(preferencesProvider.get());
    }
}
