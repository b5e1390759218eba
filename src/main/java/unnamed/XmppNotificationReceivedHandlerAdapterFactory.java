/*
 * Creates XmppNotificationReceivedHandlerAdapter instances for injection. Create is the only way
 * to build the factory, because its constructor is private.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class XmppNotificationReceivedHandlerAdapterFactory implements Factory<XmppNotificationReceivedHandlerAdapter> {
    private final Provider<XmppRtNotificationManager> provider;

    private XmppNotificationReceivedHandlerAdapterFactory(Provider<XmppRtNotificationManager> provider) {
        this.provider = provider;
    }

    public static XmppNotificationReceivedHandlerAdapterFactory create(Provider<XmppRtNotificationManager> provider) {
        return new XmppNotificationReceivedHandlerAdapterFactory(provider);
    }

    @Override
    public final XmppNotificationReceivedHandlerAdapter get() {
        Provider<XmppRtNotificationManager> provider = this.provider;
        // The provider itself is passed rather than a resolved manager. The adapter therefore
        // fetches an XmppRtNotificationManager each time a notification arrives, not when the
        // adapter is built.
        return new XmppNotificationReceivedHandlerAdapter(provider);
    }
}
