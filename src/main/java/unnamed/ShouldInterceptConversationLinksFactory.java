/*
 * Creates a new ShouldInterceptConversationLinks on each get call around the GetMultiplanState
 * that the provider returns. Only that resolved state object is stored, so the later link check
 * asks it, not the provider, for the current plan state.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShouldInterceptConversationLinksFactory implements Factory<ShouldInterceptConversationLinks> {
    private final Provider<GetMultiplanState> getMultiplanState;

    private ShouldInterceptConversationLinksFactory(Provider<GetMultiplanState> provider) {
        this.getMultiplanState = provider;
    }

    public static ShouldInterceptConversationLinksFactory create(Provider<GetMultiplanState> provider) {
        return new ShouldInterceptConversationLinksFactory(provider);
    }

    @Override
    public final ShouldInterceptConversationLinks get() {
        Provider<GetMultiplanState> provider = this.getMultiplanState;
        return new ShouldInterceptConversationLinks(provider.get());
    }
}
