/*
 * Supplies XmppNotificationReceivedHandler by taking an XmppNotificationReceivedHandlerAdapter
 * from the provider and returning that object under the handler interface, after a null check on
 * the adapter and a second one on the returned value.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class XmppNotificationReceivedHandlerFactory implements Factory<XmppNotificationReceivedHandler> {
    private final ChatCoreModule module;

    /**
     * Private; create() is the entry point and stores the ChatCoreModule and provider as given.
     */
    private XmppNotificationReceivedHandlerFactory(ChatCoreModule chatCoreModule, Provider<XmppNotificationReceivedHandlerAdapter> provider) {
        this.module = chatCoreModule;
        this.adapterProvider = provider;
    }

    private final Provider<XmppNotificationReceivedHandlerAdapter> adapterProvider;

    @Override // javax.inject.Provider
    public XmppNotificationReceivedHandler get() {
        // Each call asks the provider again, so sharing depends on its scope; a null adapter
        // throws at the parameter check.
        XmppNotificationReceivedHandlerAdapter xmppNotificationReceivedHandlerAdapter = this.adapterProvider.get();
        Intrinsics.checkParameterIsNotNull(xmppNotificationReceivedHandlerAdapter, "adapter");
        XmppNotificationReceivedHandler xmppNotificationReceivedHandler = xmppNotificationReceivedHandlerAdapter;
        return (XmppNotificationReceivedHandler) Preconditions.checkNotNull(xmppNotificationReceivedHandler, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static XmppNotificationReceivedHandlerFactory create(ChatCoreModule chatCoreModule, Provider<XmppNotificationReceivedHandlerAdapter> provider) {
        return new XmppNotificationReceivedHandlerFactory(chatCoreModule, provider);
    }
}
