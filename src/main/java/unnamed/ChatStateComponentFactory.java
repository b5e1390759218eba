package unnamed;

import android.content.Context;

import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.messenger.voip.core.VoipStateMonitor;
import com.elrefen.xmpp.XmppConnectionManager;

/**
 * Builds one ChatLifecycleManager from forty providers. The factory holds only providers and
 * resolves none of them until get(). Every get() call resolves all of them again and constructs a
 * new manager, so whether collaborators are shared between managers depends entirely on what each
 * provider returns.
 */
public final class ChatStateComponentFactory implements mdq<ChatLifecycleManager> {
    private final mlg<Context> contextProvider;
    private final mlg<ChatApi> chatApiProvider;
    private final mlg<ChatLogger> chatLoggerProvider;
    private final mlg<ConversationWrapperFactory> conversationWrapperFactoryProvider;
    private final mlg<FeatureOptions> featureOptionsProvider;
    private final mlg<ChatSessionHolder> chatSessionHolderProvider;
    private final mlg<ChatRoomProvider> chatRoomProviderSource;
    private final mlg<RegistrationStateSource> registrationStateSourceProvider;
    private final mlg<AppPreferences> appPreferencesProvider;
    private final mlg<BroadcastRegistry> broadcastRegistryProvider;
    private final mlg<ChatBusDispatcher> chatBusDispatcherProvider;
    private final mlg<ChatSession> chatSessionProvider;
    /**
     * Two providers of the same type, told apart only by field name. Swapping them in create, the
     * constructor or get still compiles, but each listener then lands in the other slot.
     */
    private final mlg<JobEventListener> firstJobEventListenerProvider;
    private final mlg<JobEventListener> secondJobEventListenerProvider;
    /**
     * Its get() still runs once for every manager built, so any work it does is repeated per call.
     */
    private final mlg<ReceiverFactory> receiverFactoryProvider;
    private final mlg<VoipFeatures> voipFeaturesProvider;
    private final mlg<VoipStateMonitor> voipStateMonitorProvider;
    private final mlg<ContactLookup> contactLookupProvider;
    private final mlg<BackoffController> backoffControllerProvider;
    private final mlg<XmppConnectionManager> xmppConnectionManagerProvider;
    private final mlg<NameResolver> nameResolverProvider;
    /**
     * The only provider the manager receives as a provider rather than a value. When and how often
     * its get() runs is decided inside the manager, not by this factory.
     */
    private final mlg<ChatTokenProvider> chatTokenProviderSource;
    private final mlg<ChatConnectivityFunnel> chatConnectivityFunnelProvider;
    private final mlg<PingConfig2> pingConfigProvider;
    private final mlg<PingConstraintsCache> pingConstraintsCacheProvider;
    private final mlg<TangleSignalingHolder> tangleSignalingHolderProvider;
    private final mlg<ChatConnectionListener> chatConnectionListenerProvider;
    private final mlg<ChatStateNotifier> chatStateNotifierProvider;
    private final mlg<ConnectionStatus> connectionStatusProvider;
    private final mlg<ChatDeviceInfo> chatDeviceInfoProvider;
    private final mlg<ChatStateProvider> chatStateProviderSource;
    private final mlg<SystemUtils> systemUtilsProvider;
    private final mlg<EventSink> eventSinkProvider;
    private final mlg<GetSupportChatSessionConfig> assistantStatusProvider;
    private final mlg<ConfigRepository> configRepositoryProvider;
    private final mlg<TangleProviderRegistrar> tangleProviderRegistrarProvider;
    private final mlg<AccountManager2> accountManagerProvider;
    private final mlg<StringStore> stringStoreProvider;
    private final mlg<XmppVoipServiceReceiverProxy> xmppVoipServiceReceiverProxyProvider;
    private final mlg<ForegroundUpdateDispatcher> foregroundUpdateDispatcherProvider;

    /**
     * This is the only public way to build the factory. Arguments are positional and are forwarded
     * unchecked in field order. The two JobEventListener providers are the only pair of the same
     * type, so they are the one swap the compiler cannot catch.
     */
    public static ChatStateComponentFactory create(mlg<Context> contextProvider,
                                                    mlg<ChatApi> chatApiProvider,
                                                    mlg<ChatLogger> chatLoggerProvider,
                                                    mlg<ConversationWrapperFactory> conversationWrapperFactoryProvider,
                                                    mlg<FeatureOptions> featureOptionsProvider,
                                                    mlg<ChatSessionHolder> chatSessionHolderProvider,
                                                    mlg<ChatRoomProvider> chatRoomProviderSource,
                                                    mlg<RegistrationStateSource> registrationStateSourceProvider,
                                                    mlg<AppPreferences> appPreferencesProvider,
                                                    mlg<BroadcastRegistry> broadcastRegistryProvider,
                                                    mlg<ChatBusDispatcher> chatBusDispatcherProvider,
                                                    mlg<ChatSession> chatSessionProvider,
                                                    mlg<JobEventListener> firstJobEventListenerProvider,
                                                    mlg<JobEventListener> secondJobEventListenerProvider,
                                                    mlg<ReceiverFactory> receiverFactoryProvider,
                                                    mlg<VoipFeatures> voipFeaturesProvider,
                                                    mlg<VoipStateMonitor> voipStateMonitorProvider,
                                                    mlg<ContactLookup> contactLookupProvider,
                                                    mlg<BackoffController> backoffControllerProvider,
                                                    mlg<XmppConnectionManager> xmppConnectionManagerProvider,
                                                    mlg<NameResolver> nameResolverProvider,
                                                    mlg<ChatTokenProvider> chatTokenProviderSource,
                                                    mlg<ChatConnectivityFunnel> chatConnectivityFunnelProvider,
                                                    mlg<PingConfig2> pingConfigProvider,
                                                    mlg<PingConstraintsCache> pingConstraintsCacheProvider,
                                                    mlg<TangleSignalingHolder> tangleSignalingHolderProvider,
                                                    mlg<ChatConnectionListener> chatConnectionListenerProvider,
                                                    mlg<ChatStateNotifier> chatStateNotifierProvider,
                                                    mlg<ConnectionStatus> connectionStatusProvider,
                                                    mlg<ChatDeviceInfo> chatDeviceInfoProvider,
                                                    mlg<ChatStateProvider> chatStateProviderSource,
                                                    mlg<SystemUtils> systemUtilsProvider,
                                                    mlg<EventSink> eventSinkProvider,
                                                    mlg<GetSupportChatSessionConfig> assistantStatusProvider,
                                                    mlg<ConfigRepository> configRepositoryProvider,
                                                    mlg<TangleProviderRegistrar> tangleProviderRegistrarProvider,
                                                    mlg<AccountManager2> accountManagerProvider,
                                                    mlg<StringStore> stringStoreProvider,
                                                    mlg<XmppVoipServiceReceiverProxy> xmppVoipServiceReceiverProxyProvider,
                                                    mlg<ForegroundUpdateDispatcher> foregroundUpdateDispatcherProvider) {
        return new ChatStateComponentFactory(contextProvider, chatApiProvider, chatLoggerProvider, conversationWrapperFactoryProvider, featureOptionsProvider, chatSessionHolderProvider, chatRoomProviderSource, registrationStateSourceProvider, appPreferencesProvider, broadcastRegistryProvider, chatBusDispatcherProvider, chatSessionProvider, firstJobEventListenerProvider, secondJobEventListenerProvider, receiverFactoryProvider, voipFeaturesProvider, voipStateMonitorProvider, contactLookupProvider, backoffControllerProvider, xmppConnectionManagerProvider, nameResolverProvider, chatTokenProviderSource, chatConnectivityFunnelProvider, pingConfigProvider, pingConstraintsCacheProvider, tangleSignalingHolderProvider, chatConnectionListenerProvider, chatStateNotifierProvider, connectionStatusProvider, chatDeviceInfoProvider, chatStateProviderSource, systemUtilsProvider, eventSinkProvider, assistantStatusProvider, configRepositoryProvider, tangleProviderRegistrarProvider, accountManagerProvider, stringStoreProvider, xmppVoipServiceReceiverProxyProvider, foregroundUpdateDispatcherProvider);
    }

    /**
     * Stores providers only and calls none of them. A null provider is accepted here and only
     * surfaces as a NullPointerException from the first get().
     */
    private ChatStateComponentFactory(mlg<Context> contextProvider, mlg<ChatApi> chatApiProvider, mlg<ChatLogger> chatLoggerProvider, mlg<ConversationWrapperFactory> conversationWrapperFactoryProvider, mlg<FeatureOptions> featureOptionsProvider, mlg<ChatSessionHolder> chatSessionHolderProvider, mlg<ChatRoomProvider> chatRoomProviderSource, mlg<RegistrationStateSource> registrationStateSourceProvider, mlg<AppPreferences> appPreferencesProvider, mlg<BroadcastRegistry> broadcastRegistryProvider, mlg<ChatBusDispatcher> chatBusDispatcherProvider, mlg<ChatSession> chatSessionProvider, mlg<JobEventListener> firstJobEventListenerProvider, mlg<JobEventListener> secondJobEventListenerProvider, mlg<ReceiverFactory> receiverFactoryProvider, mlg<VoipFeatures> voipFeaturesProvider, mlg<VoipStateMonitor> voipStateMonitorProvider, mlg<ContactLookup> contactLookupProvider, mlg<BackoffController> backoffControllerProvider, mlg<XmppConnectionManager> xmppConnectionManagerProvider, mlg<NameResolver> nameResolverProvider, mlg<ChatTokenProvider> chatTokenProviderSource, mlg<ChatConnectivityFunnel> chatConnectivityFunnelProvider, mlg<PingConfig2> pingConfigProvider, mlg<PingConstraintsCache> pingConstraintsCacheProvider, mlg<TangleSignalingHolder> tangleSignalingHolderProvider, mlg<ChatConnectionListener> chatConnectionListenerProvider, mlg<ChatStateNotifier> chatStateNotifierProvider, mlg<ConnectionStatus> connectionStatusProvider, mlg<ChatDeviceInfo> chatDeviceInfoProvider, mlg<ChatStateProvider> chatStateProviderSource, mlg<SystemUtils> systemUtilsProvider, mlg<EventSink> eventSinkProvider, mlg<GetSupportChatSessionConfig> assistantStatusProvider, mlg<ConfigRepository> configRepositoryProvider, mlg<TangleProviderRegistrar> tangleProviderRegistrarProvider, mlg<AccountManager2> accountManagerProvider, mlg<StringStore> stringStoreProvider, mlg<XmppVoipServiceReceiverProxy> xmppVoipServiceReceiverProxyProvider, mlg<ForegroundUpdateDispatcher> foregroundUpdateDispatcherProvider) {
        // Fields are assigned one to one and never reassigned, so every get() uses the same
        // providers.
        this.contextProvider = contextProvider;
        this.chatApiProvider = chatApiProvider;
        this.chatLoggerProvider = chatLoggerProvider;
        this.conversationWrapperFactoryProvider = conversationWrapperFactoryProvider;
        this.featureOptionsProvider = featureOptionsProvider;
        this.chatSessionHolderProvider = chatSessionHolderProvider;
        this.chatRoomProviderSource = chatRoomProviderSource;
        this.registrationStateSourceProvider = registrationStateSourceProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.broadcastRegistryProvider = broadcastRegistryProvider;
        this.chatBusDispatcherProvider = chatBusDispatcherProvider;
        this.chatSessionProvider = chatSessionProvider;
        this.firstJobEventListenerProvider = firstJobEventListenerProvider;
        this.secondJobEventListenerProvider = secondJobEventListenerProvider;
        this.receiverFactoryProvider = receiverFactoryProvider;
        this.voipFeaturesProvider = voipFeaturesProvider;
        this.voipStateMonitorProvider = voipStateMonitorProvider;
        this.contactLookupProvider = contactLookupProvider;
        this.backoffControllerProvider = backoffControllerProvider;
        this.xmppConnectionManagerProvider = xmppConnectionManagerProvider;
        this.nameResolverProvider = nameResolverProvider;
        this.chatTokenProviderSource = chatTokenProviderSource;
        this.chatConnectivityFunnelProvider = chatConnectivityFunnelProvider;
        this.pingConfigProvider = pingConfigProvider;
        this.pingConstraintsCacheProvider = pingConstraintsCacheProvider;
        this.tangleSignalingHolderProvider = tangleSignalingHolderProvider;
        this.chatConnectionListenerProvider = chatConnectionListenerProvider;
        this.chatStateNotifierProvider = chatStateNotifierProvider;
        this.connectionStatusProvider = connectionStatusProvider;
        this.chatDeviceInfoProvider = chatDeviceInfoProvider;
        this.chatStateProviderSource = chatStateProviderSource;
        this.systemUtilsProvider = systemUtilsProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.assistantStatusProvider = assistantStatusProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.tangleProviderRegistrarProvider = tangleProviderRegistrarProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.stringStoreProvider = stringStoreProvider;
        this.xmppVoipServiceReceiverProxyProvider = xmppVoipServiceReceiverProxyProvider;
        this.foregroundUpdateDispatcherProvider = foregroundUpdateDispatcherProvider;
    }
	
	/**
	 * Resolves every provider in field order, then builds the manager. Results are not cached, so
	 * two calls give two managers. If any get() throws, later providers are not resolved and no
	 * manager is returned, but earlier ones have already run.
	 */
	public ChatLifecycleManager get() {
        // Resolution order matters only for providers whose get() has side effects or can throw.
        Context context = contextProvider.get();
        ChatApi chatApi = chatApiProvider.get();
        ChatLogger chatLogger = chatLoggerProvider.get();
        ConversationWrapperFactory conversationWrapperFactory = conversationWrapperFactoryProvider.get();
        FeatureOptions featureOptions = featureOptionsProvider.get();
        ChatSessionHolder chatSessionHolder = chatSessionHolderProvider.get();
        ChatRoomProvider chatRoomProvider = chatRoomProviderSource.get();
        RegistrationStateSource registrationStateSource = registrationStateSourceProvider.get();
        AppPreferences appPreferences = appPreferencesProvider.get();
        BroadcastRegistry broadcastRegistry = broadcastRegistryProvider.get();
        ChatBusDispatcher chatBusDispatcher = chatBusDispatcherProvider.get();
        ChatSession chatSession = chatSessionProvider.get();
        // The first and second listeners reach the manager in this same order. Their positions in
        // that call are the only thing distinguishing them here.
        JobEventListener firstJobEventListener = firstJobEventListenerProvider.get();
        JobEventListener secondJobEventListener = secondJobEventListenerProvider.get();
        // resolved but not handed to the manager
        receiverFactoryProvider.get();
        VoipFeatures voipFeatures = voipFeaturesProvider.get();
        VoipStateMonitor voipStateMonitor = voipStateMonitorProvider.get();
        ContactLookup contactLookup = contactLookupProvider.get();
        BackoffController backoffController = backoffControllerProvider.get();
        XmppConnectionManager xmppConnectionManager = xmppConnectionManagerProvider.get();
        NameResolver nameResolver = nameResolverProvider.get();
        ChatConnectivityFunnel chatConnectivityFunnel = chatConnectivityFunnelProvider.get();
        PingConfig2 pingConfig = pingConfigProvider.get();
        PingConstraintsCache pingConstraintsCache = pingConstraintsCacheProvider.get();
        TangleSignalingHolder tangleSignalingHolder = tangleSignalingHolderProvider.get();
        ChatConnectionListener chatConnectionListener = chatConnectionListenerProvider.get();
        // The manager gets this notifier. ChangeListenerAdapter and ChangeHandlerAdapter also add
        // and remove listeners on a ChatStateNotifier, and they share registrations with the
        // manager only if their provider returns this same instance.
        ChatStateNotifier chatStateNotifier = chatStateNotifierProvider.get();
        ConnectionStatus connectionStatus = connectionStatusProvider.get();
        ChatDeviceInfo chatDeviceInfo = chatDeviceInfoProvider.get();
        // ChatStateConnectionStatusProvider wraps a ChatStateProvider from its own source. It
        // reads the same state only if both sources return one object.
        ChatStateProvider chatStateProvider = chatStateProviderSource.get();
        SystemUtils systemUtils = systemUtilsProvider.get();
        EventSink eventSink = eventSinkProvider.get();
        GetSupportChatSessionConfig assistantStatus = assistantStatusProvider.get();
        ConfigRepository configRepository = configRepositoryProvider.get();
        TangleProviderRegistrar tangleProviderRegistrar = tangleProviderRegistrarProvider.get();
        AccountManager2 accountManager = accountManagerProvider.get();
        StringStore stringStore = stringStoreProvider.get();
        XmppVoipServiceReceiverProxy xmppVoipServiceReceiverProxy = xmppVoipServiceReceiverProxyProvider.get();
        // The manager's arguments follow this resolution order with two differences: the receiver
        // factory is left out, and chatTokenProviderSource goes in unresolved between nameResolver
        // and chatConnectivityFunnel. A new dependency needs a field, a create and constructor
        // parameter, a resolution here and a slot in that call, all in matching position.
        ForegroundUpdateDispatcher foregroundUpdateDispatcher = foregroundUpdateDispatcherProvider.get();
        // the token provider is passed on as a provider, not resolved here
        return new ChatLifecycleManager(context, chatApi,
			chatLogger, conversationWrapperFactory, featureOptions, chatSessionHolder, chatRoomProvider,
			registrationStateSource, appPreferences, broadcastRegistry, chatBusDispatcher, chatSession,
			firstJobEventListener, secondJobEventListener, voipFeatures, voipStateMonitor,
			contactLookup, backoffController, xmppConnectionManager, nameResolver,
			chatTokenProviderSource, chatConnectivityFunnel, pingConfig, pingConstraintsCache, tangleSignalingHolder,
			chatConnectionListener, chatStateNotifier, connectionStatus, chatDeviceInfo,
			chatStateProvider, systemUtils, eventSink, assistantStatus,
			configRepository, tangleProviderRegistrar, accountManager, stringStore,
			xmppVoipServiceReceiverProxy, foregroundUpdateDispatcher);
    }
}
