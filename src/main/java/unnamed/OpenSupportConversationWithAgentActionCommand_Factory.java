/*
 * Supplies OpenSupportConversationWithAgentActionCommand instances to dagger, drawing a Context
 * and a GetSupportChatSessionConfig from the two injected providers each time one is requested.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSupportConversationWithAgentActionCommand_Factory implements Factory<OpenSupportConversationWithAgentActionCommand> {
    private final Provider<Context> contextProvider;
    private final Provider<GetSupportChatSessionConfig> supportChatSessionConfigProvider;

    /**
     * Private, so the only way to obtain a factory is through create(), which passes both
     * providers through as given.
     */
    private OpenSupportConversationWithAgentActionCommand_Factory(Provider<Context> contextProvider,
                                                                  Provider<GetSupportChatSessionConfig> supportChatSessionConfigProvider) {

        this.contextProvider = contextProvider;
        this.supportChatSessionConfigProvider = supportChatSessionConfigProvider;
    }

    @Override
    public final OpenSupportConversationWithAgentActionCommand get() {
        // Returns a separate command on every call, with the provider lookups done now rather than
        // when the factory was built.
        return new OpenSupportConversationWithAgentActionCommand(
                contextProvider.get(),
                supportChatSessionConfigProvider.get());
    }

    /**
     * Static entry point that keeps the providers without resolving either of them.
     */
    public static OpenSupportConversationWithAgentActionCommand_Factory create(
            Provider<Context> contextProvider, Provider<GetSupportChatSessionConfig> supportChatSessionConfigProvider) {
        return new OpenSupportConversationWithAgentActionCommand_Factory(
                contextProvider,
                supportChatSessionConfigProvider);
    }
}
