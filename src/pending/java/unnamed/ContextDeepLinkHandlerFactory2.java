/*
 * Supplies ContextDeepLinkHandler2 instances to Dagger from three providers, a Context, a
 * support-area use case and an agent conversation command, each read on every get() call.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextDeepLinkHandlerFactory2 implements Factory<ContextDeepLinkHandler2> {
    private final Provider<SupportAreaEnabledUseCase> supportAreaEnabledUseCaseProvider;
    private final Provider<AgentConversationActionCommand> agentActionCommandProvider;
    private final Provider<Context> contextProvider;

    /**
     * Providers arrive as context, use case, command, which is also the order get() passes them
     * on; the fields are declared in another order, so keep the mapping by name, not position.
     */
    private ContextDeepLinkHandlerFactory2(Provider<Context> provider, Provider<SupportAreaEnabledUseCase> provider2, Provider<AgentConversationActionCommand> provider3) {
        this.contextProvider = provider;
        this.supportAreaEnabledUseCaseProvider = provider2;
        this.agentActionCommandProvider = provider3;
    }

    public static ContextDeepLinkHandlerFactory2 create(Provider<Context> provider, Provider<SupportAreaEnabledUseCase> provider2, Provider<AgentConversationActionCommand> provider3) {
        return new ContextDeepLinkHandlerFactory2(provider, provider2, provider3);
    }

    @Override
    public final ContextDeepLinkHandler2 get() {
        return new ContextDeepLinkHandler2(this.contextProvider.get(), this.supportAreaEnabledUseCaseProvider.get(), this.agentActionCommandProvider.get());
    }
}
