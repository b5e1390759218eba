package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ChatCoreModuleProvidePinnedConversationsInfoProviderFactory implements Factory<PinnedConversationsInfoProvider> {
    private final ChatCoreModule module;

    /**
     * Private, so instances come only from create().
     */
    private ChatCoreModuleProvidePinnedConversationsInfoProviderFactory(ChatCoreModule chatCoreModule, Provider<PinnedConversationsInfoProviderAdapter> provider) {
        this.module = chatCoreModule;
        this.adapterProvider = provider;
    }

    private final Provider<PinnedConversationsInfoProviderAdapter> adapterProvider;

    @Override // javax.inject.Provider
    public PinnedConversationsInfoProvider get() {
        // A fresh lookup on every get(); this factory holds no adapter, so the provider alone
        // decides whether one instance is shared.
        PinnedConversationsInfoProviderAdapter pinnedConversationsInfoProviderAdapter = this.adapterProvider.get();
        // Null fails here first, reported as "adapter"; the Dagger check then keeps the provided
        // value non-null.
        Intrinsics.checkParameterIsNotNull(pinnedConversationsInfoProviderAdapter, "adapter");
        PinnedConversationsInfoProvider pinnedConversationsInfoProvider = pinnedConversationsInfoProviderAdapter;
        return (PinnedConversationsInfoProvider) Preconditions.checkNotNull(pinnedConversationsInfoProvider, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChatCoreModuleProvidePinnedConversationsInfoProviderFactory create(ChatCoreModule chatCoreModule, Provider<PinnedConversationsInfoProviderAdapter> provider) {
        return new ChatCoreModuleProvidePinnedConversationsInfoProviderFactory(chatCoreModule, provider);
    }
}
