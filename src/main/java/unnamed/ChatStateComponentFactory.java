/*
 * Builds a ChatLifecycleManager from forty injected providers, acting as a dagger Factory. The
 * create method stores the providers through the private constructor. Each get call then resolves
 * thirty-nine of them in field order, throws away the ReceiverFactory result, and passes the chat
 * token provider along unresolved. The rest go positionally into a new ChatLifecycleManager. The
 * class keeps no built manager, so each get yields a fresh one, and whether its dependencies are
 * shared between calls depends only on the providers handed to create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.messenger.voip.core.VoipStateMonitor;
import com.elrefen.xmpp.XmppConnectionManager;

/**
 * Holds one Provider per dependency instead of the values themselves, so nothing is resolved until
 * get runs. Building the factory only stores references.
 */
public final class ChatStateComponentFactory implements Factory<ChatLifecycleManager> {
    /**
     * Fields are declared in the same order as the create parameters, the constructor parameters
     * and the resolution steps in get. Keeping the four orders aligned makes a misplaced argument
     * easier to spot among forty parameters.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ChatApi> chatApiProvider;
    private final Provider<ChatLogger> chatLoggerProvider;
    private final Provider<ConversationWrapperFactory> conversationWrapperFactoryProvider;
    private final Provider<FeatureOptions> featureOptionsProvider;
    private final Provider<ChatSessionHolder> chatSessionHolderProvider;
    /**
     * The element type's name itself ends in Provider, so this field uses a Source suffix. The
     * chat token and chat state fields follow the same scheme, and all three are still plain
     * javax.inject Providers.
     */
    private final Provider<ChatRoomProvider> chatRoomProviderSource;
    private final Provider<RegistrationStateSource> registrationStateSourceProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<BroadcastRegistry> broadcastRegistryProvider;
    private final Provider<ChatBusDispatcher> chatBusDispatcherProvider;
    private final Provider<ChatSession> chatSessionProvider;
    /**
     * This field and the next have the same type, Provider<JobEventListener>. The compiler
     * therefore cannot catch a swap in create, the constructor or get, and only position tells
     * them apart. The manager receives first before second.
     */
    private final Provider<JobEventListener> firstJobEventListenerProvider;
    private final Provider<JobEventListener> secondJobEventListenerProvider;
    /**
     * Called in get only for whatever its own get does. The ReceiverFactory it returns is not
     * kept.
     */
    private final Provider<ReceiverFactory> receiverFactoryProvider;
    private final Provider<VoipFeatures> voipFeaturesProvider;
    private final Provider<VoipStateMonitor> voipStateMonitorProvider;
    private final Provider<ContactLookup> contactLookupProvider;
    private final Provider<BackoffController> backoffControllerProvider;
    private final Provider<XmppConnectionManager> xmppConnectionManagerProvider;
    private final Provider<NameResolver> nameResolverProvider;
    /**
     * Never resolved in this class. The manager receives the Provider object itself, so calling
     * get on it, if that happens at all, is left to the code that receives it. A null here is also
     * passed along instead of failing in this class.
     */
    private final Provider<ChatTokenProvider> chatTokenProviderSource;
    private final Provider<ChatConnectivityFunnel> chatConnectivityFunnelProvider;
    private final Provider<PingTimingConfig> pingConfigProvider;
    private final Provider<PingConstraintsCache> pingConstraintsCacheProvider;
    private final Provider<TangleSignalingHolder> tangleSignalingHolderProvider;
    private final Provider<ChatConnectionListener> chatConnectionListenerProvider;
    private final Provider<ChatStateNotifier> chatStateNotifierProvider;
    private final Provider<ConnectionStatus> connectionStatusProvider;
    private final Provider<ChatDeviceInfo> chatDeviceInfoProvider;
    private final Provider<ChatStateProvider> chatStateProviderSource;
    private final Provider<SystemUtils> systemUtilsProvider;
    private final Provider<EventSink> eventSinkProvider;
    /**
     * Unlike its neighbours, this field's name does not follow its element type,
     * GetSupportChatSessionConfig. In get the value is held in assistantStatus and passed right
     * after eventSink.
     */
    private final Provider<GetSupportChatSessionConfig> assistantStatusProvider;
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<TangleProviderRegistrar> tangleProviderRegistrarProvider;
    private final Provider<ActiveAccountManager> accountManagerProvider;
    private final Provider<StringStore> stringStoreProvider;
    private final Provider<XmppVoipServiceReceiverProxy> xmppVoipServiceReceiverProxyProvider;
    private final Provider<ForegroundUpdateDispatcher> foregroundUpdateDispatcherProvider;

    /**
     * Static entry point that takes the providers in field order and passes them unchanged to the
     * private constructor. It checks nothing for null, so a null provider shows up only as a
     * NullPointerException when get calls it. The token provider is the exception, since get never
     * calls it.
     */
    public static ChatStateComponentFactory create(Provider<Context> contextProvider,
                                                    Provider<ChatApi> chatApiProvider,
                                                    Provider<ChatLogger> chatLoggerProvider,
                                                    Provider<ConversationWrapperFactory> conversationWrapperFactoryProvider,
                                                    Provider<FeatureOptions> featureOptionsProvider,
                                                    Provider<ChatSessionHolder> chatSessionHolderProvider,
                                                    Provider<ChatRoomProvider> chatRoomProviderSource,
                                                    Provider<RegistrationStateSource> registrationStateSourceProvider,
                                                    Provider<AppPreferences> appPreferencesProvider,
                                                    Provider<BroadcastRegistry> broadcastRegistryProvider,
                                                    Provider<ChatBusDispatcher> chatBusDispatcherProvider,
                                                    Provider<ChatSession> chatSessionProvider,
                                                    Provider<JobEventListener> firstJobEventListenerProvider,
                                                    Provider<JobEventListener> secondJobEventListenerProvider,
                                                    Provider<ReceiverFactory> receiverFactoryProvider,
                                                    Provider<VoipFeatures> voipFeaturesProvider,
                                                    Provider<VoipStateMonitor> voipStateMonitorProvider,
                                                    Provider<ContactLookup> contactLookupProvider,
                                                    Provider<BackoffController> backoffControllerProvider,
                                                    Provider<XmppConnectionManager> xmppConnectionManagerProvider,
                                                    Provider<NameResolver> nameResolverProvider,
                                                    Provider<ChatTokenProvider> chatTokenProviderSource,
                                                    Provider<ChatConnectivityFunnel> chatConnectivityFunnelProvider,
                                                    Provider<PingTimingConfig> pingConfigProvider,
                                                    Provider<PingConstraintsCache> pingConstraintsCacheProvider,
                                                    Provider<TangleSignalingHolder> tangleSignalingHolderProvider,
                                                    Provider<ChatConnectionListener> chatConnectionListenerProvider,
                                                    Provider<ChatStateNotifier> chatStateNotifierProvider,
                                                    Provider<ConnectionStatus> connectionStatusProvider,
                                                    Provider<ChatDeviceInfo> chatDeviceInfoProvider,
                                                    Provider<ChatStateProvider> chatStateProviderSource,
                                                    Provider<SystemUtils> systemUtilsProvider,
                                                    Provider<EventSink> eventSinkProvider,
                                                    Provider<GetSupportChatSessionConfig> assistantStatusProvider,
                                                    Provider<ConfigRepository> configRepositoryProvider,
                                                    Provider<TangleProviderRegistrar> tangleProviderRegistrarProvider,
                                                    Provider<ActiveAccountManager> accountManagerProvider,
                                                    Provider<StringStore> stringStoreProvider,
                                                    Provider<XmppVoipServiceReceiverProxy> xmppVoipServiceReceiverProxyProvider,
                                                    Provider<ForegroundUpdateDispatcher> foregroundUpdateDispatcherProvider) {
        // Passes all forty arguments in declaration order. A reordering would still compile
        // wherever two neighbouring parameters share a type, as the two job event listener
        // providers do.
        return new ChatStateComponentFactory(contextProvider, chatApiProvider, chatLoggerProvider, conversationWrapperFactoryProvider, featureOptionsProvider, chatSessionHolderProvider, chatRoomProviderSource, registrationStateSourceProvider, appPreferencesProvider, broadcastRegistryProvider, chatBusDispatcherProvider, chatSessionProvider, firstJobEventListenerProvider, secondJobEventListenerProvider, receiverFactoryProvider, voipFeaturesProvider, voipStateMonitorProvider, contactLookupProvider, backoffControllerProvider, xmppConnectionManagerProvider, nameResolverProvider, chatTokenProviderSource, chatConnectivityFunnelProvider, pingConfigProvider, pingConstraintsCacheProvider, tangleSignalingHolderProvider, chatConnectionListenerProvider, chatStateNotifierProvider, connectionStatusProvider, chatDeviceInfoProvider, chatStateProviderSource, systemUtilsProvider, eventSinkProvider, assistantStatusProvider, configRepositoryProvider, tangleProviderRegistrarProvider, accountManagerProvider, stringStoreProvider, xmppVoipServiceReceiverProxyProvider, foregroundUpdateDispatcherProvider);
    }

    /**
     * Private, so instances come only from create. It assigns fields and calls no provider.
     */
    private ChatStateComponentFactory(Provider<Context> contextProvider, Provider<ChatApi> chatApiProvider, Provider<ChatLogger> chatLoggerProvider, Provider<ConversationWrapperFactory> conversationWrapperFactoryProvider, Provider<FeatureOptions> featureOptionsProvider, Provider<ChatSessionHolder> chatSessionHolderProvider, Provider<ChatRoomProvider> chatRoomProviderSource, Provider<RegistrationStateSource> registrationStateSourceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<BroadcastRegistry> broadcastRegistryProvider, Provider<ChatBusDispatcher> chatBusDispatcherProvider, Provider<ChatSession> chatSessionProvider, Provider<JobEventListener> firstJobEventListenerProvider, Provider<JobEventListener> secondJobEventListenerProvider, Provider<ReceiverFactory> receiverFactoryProvider, Provider<VoipFeatures> voipFeaturesProvider, Provider<VoipStateMonitor> voipStateMonitorProvider, Provider<ContactLookup> contactLookupProvider, Provider<BackoffController> backoffControllerProvider, Provider<XmppConnectionManager> xmppConnectionManagerProvider, Provider<NameResolver> nameResolverProvider, Provider<ChatTokenProvider> chatTokenProviderSource, Provider<ChatConnectivityFunnel> chatConnectivityFunnelProvider, Provider<PingTimingConfig> pingConfigProvider, Provider<PingConstraintsCache> pingConstraintsCacheProvider, Provider<TangleSignalingHolder> tangleSignalingHolderProvider, Provider<ChatConnectionListener> chatConnectionListenerProvider, Provider<ChatStateNotifier> chatStateNotifierProvider, Provider<ConnectionStatus> connectionStatusProvider, Provider<ChatDeviceInfo> chatDeviceInfoProvider, Provider<ChatStateProvider> chatStateProviderSource, Provider<SystemUtils> systemUtilsProvider, Provider<EventSink> eventSinkProvider, Provider<GetSupportChatSessionConfig> assistantStatusProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<TangleProviderRegistrar> tangleProviderRegistrarProvider, Provider<ActiveAccountManager> accountManagerProvider, Provider<StringStore> stringStoreProvider, Provider<XmppVoipServiceReceiverProxy> xmppVoipServiceReceiverProxyProvider, Provider<ForegroundUpdateDispatcher> foregroundUpdateDispatcherProvider) {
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
        // The first and second job event listener providers are kept apart only by this pairing of
        // parameter to field.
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
	 * Resolves thirty-nine providers one after another, then builds the manager. If any provider's
	 * get throws, the later providers are not resolved and no manager is built, and the values
	 * already resolved are simply dropped because they live only in local variables.
	 */
	public ChatLifecycleManager get() {
        // Resolution follows field order, so a provider with side effects on get runs them in this
        // order. Moving a line changes that order even though the resulting manager gets the same
        // arguments.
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
        // The two job event listeners are resolved separately, even when both providers return the
        // same instance. The manager then receives that instance twice, once in each position.
        JobEventListener firstJobEventListener = firstJobEventListenerProvider.get();
        JobEventListener secondJobEventListener = secondJobEventListenerProvider.get();
        // resolved but not handed to the manager
        receiverFactoryProvider.get();
        // Resolution resumes here after the discarded ReceiverFactory call, with the rest passed
        // to the manager in this order.
        VoipFeatures voipFeatures = voipFeaturesProvider.get();
        VoipStateMonitor voipStateMonitor = voipStateMonitorProvider.get();
        ContactLookup contactLookup = contactLookupProvider.get();
        BackoffController backoffController = backoffControllerProvider.get();
        XmppConnectionManager xmppConnectionManager = xmppConnectionManagerProvider.get();
        // After nameResolver, field order would put the token provider next. It is skipped here,
        // and the Provider itself takes that slot in the constructor call.
        NameResolver nameResolver = nameResolverProvider.get();
        ChatConnectivityFunnel chatConnectivityFunnel = chatConnectivityFunnelProvider.get();
        PingTimingConfig pingConfig = pingConfigProvider.get();
        PingConstraintsCache pingConstraintsCache = pingConstraintsCacheProvider.get();
        TangleSignalingHolder tangleSignalingHolder = tangleSignalingHolderProvider.get();
        ChatConnectionListener chatConnectionListener = chatConnectionListenerProvider.get();
        // The ChatStateNotifier comes from its own provider. It is the same kind of object the
        // change adapters register listeners on, but whether it is the same instance depends on
        // how that provider is scoped.
        ChatStateNotifier chatStateNotifier = chatStateNotifierProvider.get();
        ConnectionStatus connectionStatus = connectionStatusProvider.get();
        ChatDeviceInfo chatDeviceInfo = chatDeviceInfoProvider.get();
        ChatStateProvider chatStateProvider = chatStateProviderSource.get();
        SystemUtils systemUtils = systemUtilsProvider.get();
        EventSink eventSink = eventSinkProvider.get();
        GetSupportChatSessionConfig assistantStatus = assistantStatusProvider.get();
        ConfigRepository configRepository = configRepositoryProvider.get();
        TangleProviderRegistrar tangleProviderRegistrar = tangleProviderRegistrarProvider.get();
        ActiveAccountManager accountManager = accountManagerProvider.get();
        StringStore stringStore = stringStoreProvider.get();
        XmppVoipServiceReceiverProxy xmppVoipServiceReceiverProxy = xmppVoipServiceReceiverProxyProvider.get();
        // Last value resolved; any exception from an earlier provider means this line is never
        // reached.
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
