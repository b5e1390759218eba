/*
 * Supplies OpenSupportConversationActionCommand instances to dagger by pulling a Context and a
 * GetSupportChatSessionConfig from the two injected providers.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSupportConversationActionCommand_Factory implements Factory<OpenSupportConversationActionCommand> {
    private final Provider<Context> contextProvider;
    private final Provider<GetSupportChatSessionConfig> supportChatSessionConfigProvider;

    /**
     * Private, so instances come only through create(), which stores both providers unchanged.
     */
    private OpenSupportConversationActionCommand_Factory(Provider<Context> contextProvider,
                                                         Provider<GetSupportChatSessionConfig> supportChatSessionConfigProvider) {

        this.contextProvider = contextProvider;
        this.supportChatSessionConfigProvider = supportChatSessionConfigProvider;
    }

    @Override
    public final OpenSupportConversationActionCommand get() {
        // Builds a new command on every call, asking both providers for their values at that
        // moment rather than when the factory was created.
        return new OpenSupportConversationActionCommand(
                contextProvider.get(),
                supportChatSessionConfigProvider.get());
    }

    /**
     * Static entry point that only stores the providers; it does not call them.
     */
    public static OpenSupportConversationActionCommand_Factory create(
            Provider<Context> contextProvider, Provider<GetSupportChatSessionConfig> supportChatSessionConfigProvider) {
        return new OpenSupportConversationActionCommand_Factory(
                contextProvider,
                supportChatSessionConfigProvider);
    }
}
