/*
 * Dagger factory that builds a new CursorConversationPreviewMapper on each get call, taking a
 * MapperUtils and a PinnedConversationsInfoProvider from its two providers at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CursorConversationPreviewMapperFactory implements Factory<CursorConversationPreviewMapper> {
    private final Provider<MapperUtils> utilsProvider;
    
    private final Provider<PinnedConversationsInfoProvider> pinInfoProviderSource;
    
    @Override
    public final CursorConversationPreviewMapper get() {
        return new CursorConversationPreviewMapper(utilsProvider.get(), pinInfoProviderSource.get());
    }
    
    private CursorConversationPreviewMapperFactory(Provider<MapperUtils> utilsProvider,
            Provider<PinnedConversationsInfoProvider> pinInfoProviderSource) {
        this.utilsProvider = utilsProvider;
        this.pinInfoProviderSource = pinInfoProviderSource;
    }
    
    /**
     * The only way to get a factory, since the constructor is private.
     */
    public static CursorConversationPreviewMapperFactory create(Provider<MapperUtils> utilsProvider,
            Provider<PinnedConversationsInfoProvider> pinInfoProviderSource) {
        return new CursorConversationPreviewMapperFactory(utilsProvider, pinInfoProviderSource);
    }
}
