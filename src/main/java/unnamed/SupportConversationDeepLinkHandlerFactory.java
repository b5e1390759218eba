/*
 * Supplies SupportConversationDeepLinkHandler instances to Dagger; create() stores three providers
 * and each get() reads all of them to build a new handler, which later picks one of the two
 * commands from the link's action query parameter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportConversationDeepLinkHandlerFactory implements Factory<SupportConversationDeepLinkHandler> {
    private final Provider<OpenSupportConversationWithAgentActionCommand> agentCommandProvider;
    private final Provider<OpenSupportConversationActionCommand> openCommandProvider;
    private final Provider<ResourceWrapper> resourceProvider;

    /**
     * Parameters arrive as open command, agent command, resources, unlike the field declaration
     * order, so create() callers must pass providers in this order.
     */
    private SupportConversationDeepLinkHandlerFactory(Provider<OpenSupportConversationActionCommand> provider, Provider<OpenSupportConversationWithAgentActionCommand> provider2, Provider<ResourceWrapper> provider3) {
        this.openCommandProvider = provider;
        this.agentCommandProvider = provider2;
        this.resourceProvider = provider3;
    }

    public static SupportConversationDeepLinkHandlerFactory create(Provider<OpenSupportConversationActionCommand> provider, Provider<OpenSupportConversationWithAgentActionCommand> provider2, Provider<ResourceWrapper> provider3) {
        return new SupportConversationDeepLinkHandlerFactory(provider, provider2, provider3);
    }

    @Override
    public final SupportConversationDeepLinkHandler get() {
        // A null from any provider fails the handler's parameter checks.
        return new SupportConversationDeepLinkHandler(this.openCommandProvider.get(), this.agentCommandProvider.get(), this.resourceProvider.get());
    }
}
