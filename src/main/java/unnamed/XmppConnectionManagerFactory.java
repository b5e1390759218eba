/*
 * Dagger factory that assembles an XmppConnectionManager from ten providers. Each get() asks every
 * provider once, in the order the manager's constructor takes their values, and builds a new
 * manager from the results. Nothing is cached between calls. create() is the public entry point
 * and passes its arguments unchanged to the private constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import android.os.Handler;

import com.elrefen.xmpp.XmppConnectionManager;

public final class XmppConnectionManagerFactory implements Factory<XmppConnectionManager> {
    private final NoOpBinding module;
    /**
     * Providers match the constructor by type, not name: clockProvider supplies ChatRoomProvider,
     * retryPolicyProvider ConnectionConfig, storageProvider IdentityHolder, networkProvider
     * FeatureOptions, sessionProvider LoginStatus and connectionConfigProvider the ExecutorHolder.
     */
    private final Provider<EventSink> settingsProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Handler> handlerProvider;
    private final Provider<TimeoutListener> listenerProvider;
    private final Provider<ChatRoomProvider> clockProvider;
    private final Provider<ConnectionConfig> retryPolicyProvider;
    private final Provider<IdentityHolder> storageProvider;
    private final Provider<FeatureOptions> networkProvider;
    private final Provider<LoginStatus> sessionProvider;
    private final Provider<ExecutorConnectionListener.ExecutorHolder> connectionConfigProvider;

    /**
     * Each provider has a distinct type argument, so the compiler rejects arguments passed in the
     * wrong order.
     */
    private XmppConnectionManagerFactory(NoOpBinding module, Provider<EventSink> settingsProvider, Provider<Context> contextProvider, Provider<Handler> handlerProvider, Provider<TimeoutListener> listenerProvider, Provider<ChatRoomProvider> clockProvider, Provider<ConnectionConfig> retryPolicyProvider, Provider<IdentityHolder> storageProvider, Provider<FeatureOptions> networkProvider, Provider<LoginStatus> sessionProvider, Provider<ExecutorConnectionListener.ExecutorHolder> connectionConfigProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.handlerProvider = handlerProvider;
        this.listenerProvider = listenerProvider;
        this.clockProvider = clockProvider;
        this.retryPolicyProvider = retryPolicyProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.sessionProvider = sessionProvider;
        this.connectionConfigProvider = connectionConfigProvider;
    }

    @Override
    public final XmppConnectionManager get() {
        // All providers are resolved before the manager is constructed, so a provider that throws
        // stops the build before any later provider is asked.
        Provider<EventSink> settingsProvider = this.settingsProvider;
        Provider<Context> contextProvider = this.contextProvider;
        Provider<Handler> handlerProvider = this.handlerProvider;
        Provider<TimeoutListener> listenerProvider = this.listenerProvider;
        Provider<ChatRoomProvider> clockProvider = this.clockProvider;
        Provider<ConnectionConfig> retryPolicyProvider = this.retryPolicyProvider;
        Provider<IdentityHolder> storageProvider = this.storageProvider;
        Provider<FeatureOptions> networkProvider = this.networkProvider;
        Provider<LoginStatus> sessionProvider = this.sessionProvider;
        Provider<ExecutorConnectionListener.ExecutorHolder> connectionConfigProvider = this.connectionConfigProvider;
        EventSink settings = settingsProvider.get();
        Context context = contextProvider.get();
        Handler handler = handlerProvider.get();
        TimeoutListener timeoutListener = listenerProvider.get();
        ChatRoomProvider chatRoom = clockProvider.get();
        ConnectionConfig connectionConfig = retryPolicyProvider.get();
        IdentityHolder sessionHolder = storageProvider.get();
        FeatureOptions featureOptions = networkProvider.get();
        LoginStatus loginStatus = sessionProvider.get();
        ExecutorConnectionListener.ExecutorHolder executorHolder = connectionConfigProvider.get();
        // The null check runs on a freshly constructed manager, so it cannot fail; any failure
        // would come from the constructor itself.
        return (XmppConnectionManager) Preconditions.checkNotNull(new XmppConnectionManager(settings, context, handler, timeoutListener, chatRoom, connectionConfig, sessionHolder, featureOptions, loginStatus, executorHolder), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The returned factory holds the providers rather than their values, so values are fetched
     * again at every get().
     */
    public static XmppConnectionManagerFactory create(NoOpBinding module, Provider<EventSink> settingsProvider, Provider<Context> contextProvider, Provider<Handler> handlerProvider, Provider<TimeoutListener> listenerProvider, Provider<ChatRoomProvider> clockProvider, Provider<ConnectionConfig> retryPolicyProvider, Provider<IdentityHolder> storageProvider, Provider<FeatureOptions> networkProvider, Provider<LoginStatus> sessionProvider, Provider<ExecutorConnectionListener.ExecutorHolder> connectionConfigProvider) {
        return new XmppConnectionManagerFactory(module, settingsProvider, contextProvider, handlerProvider, listenerProvider, clockProvider, retryPolicyProvider, storageProvider, networkProvider, sessionProvider, connectionConfigProvider);
    }
}
