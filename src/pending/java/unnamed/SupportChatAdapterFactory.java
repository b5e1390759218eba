/*
 * Builds a new SupportChatInfoDataSourceAdapter on each get(), from two dependencies. One
 * DeferredFactory comes from firstProvider and one ChatSettings from secondProvider. The factory
 * holds only these providers and caches no adapter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportChatAdapterFactory implements Factory<SupportChatInfoDataSourceAdapter> {
    private final Provider<DeferredFactory> firstProvider;
    private final Provider<ChatSettings> secondProvider;

    private SupportChatAdapterFactory(Provider<DeferredFactory> provider, Provider<ChatSettings> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static SupportChatAdapterFactory create(Provider<DeferredFactory> firstProvider, Provider<ChatSettings> secondProvider) {
        return new SupportChatAdapterFactory(firstProvider, secondProvider);
    }

    @Override
    public final SupportChatInfoDataSourceAdapter get() {
        // The arguments are fetched in order, first then second, matching the adapter
        // constructor's parameter order. Swapping the providers would not compile, because their
        // types differ.
        return new SupportChatInfoDataSourceAdapter(this.firstProvider.get(), this.secondProvider.get());
    }
}
