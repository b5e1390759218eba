/*
 * Drives the chat connection from app lifecycle broadcasts and chat bus events, and gives the XMPP
 * client connection settings read from the current realtime config. init must run first: it builds
 * the XMPP config and client, hands both to chatConnector, registers for four lifecycle actions,
 * and joins three buses once promiseHolder's promise is done. Foreground and background broadcasts
 * update chatConnectEnabled and post UserActive or UserInactive on chatEventBus. The @Subscribe
 * handlers pass connection progress to loginFunnel and chatStats and rebroadcast connected,
 * disconnected, logged-out and auth-error actions.
 */
package unnamed;

import javax.inject.Provider;
import com.squareup.otto.Subscribe;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.messenger.voip.core.VoipStateMonitor;
import com.elrefen.statistics.analytics.SessionOrigin;
import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.XmppConnectionManager;
import com.elrefen.xmpp.XmppEvent;

import java.lang.ref.WeakReference;

public final class ChatLifecycleManager implements XmppSettingsSource, ChatSessionListener, Initializable, IntentReceiver.IntentListener,
        ChatLifecycleListener {
  /**
   * Returned by getContext, and also held through a WeakReference in the XMPP config built in
   * init.
   */
  private final Context context;

  private final ChatApi chatApi;

  /**
   * Only its isAppInForeground flag is read, as the fallback in isActive.
   */
  private final ChatLogger connectionSettings;

  private final ConversationWrapperFactory chatMessageStore;

  /**
   * Its enabled flag is cleared on foreground when always-connected is off or auto-connect cannot
   * run. The same object is also passed to the XMPP client and to chatConnector.
   */
  private final FeatureOptions lowCommStateHolder;

  private final ChatSessionHolder xmppConfig;

  private final ChatRoomProvider xmppOptions;

  /**
   * Read in notifyUserInactive, so that UserInactive carries whether push is registered.
   */
  private final RegistrationStateSource pushRegistrationProvider;

  /**
   * Source of the current user for getUserName and shouldAutoConnect.
   */
  private final AppPreferences sessionProvider;

  /**
   * Used both to receive the four lifecycle actions and to send the chat state broadcasts.
   */
  private final BroadcastRegistry broadcastManager;

  /**
   * UserActive and UserInactive events are posted here.
   */
  private final ChatBusDispatcher chatEventBus;

  /**
   * Initialized in init with this object and the XMPP client. connect is called after session data
   * renewal, and isActive feeds the disconnect delay.
   */
  private final ChatSession chatConnector;

  /**
   * This object joins this bus only after promiseHolder's promise is done, and leaves it in stop.
   */
  private final JobEventListener lifecycleBus;

  /**
   * Joined and left together with lifecycleBus, with the same promise gating.
   */
  private final JobEventListener eventBus;

  private final XmppConnectionManager xmppConnectionManager;

  private final ContactLookup chatSettings;

  private final NameResolver chatRegistry;

  private final PingTimingConfig pingTimingConfig;

  private final PingConstraintsCache xmppRetryPolicy;

  private final TangleSignalingHolder xmppAnalytics;

  public final ChatConnectionListener chatStats;

  public final ChatStateNotifier chatStateNotifier;

  private final ChatStateProvider chatStateProvider;

  private final SystemUtils systemUtils;

  /**
   * Built in the constructor around this object, so that received broadcasts reach onIntent.
   */
  private final IntentReceiver lifecycleListener;

  private final VoipFeatures preferences;

  /**
   * An active call forces the long disconnect delay.
   */
  private final VoipStateMonitor voipStateMonitor;

  /**
   * Reports whether connecting is blocked and the blockedUntil value, for isPaused and
   * getElapsedMillis.
   */
  private final BackoffController chatConfig;

  /**
   * Assigned only in the constructor, as true. It picks sslPort over port and is copied into the
   * XMPP config, so isSecure, getPort and the client agree.
   */
  private boolean useSsl;

  /**
   * Stays null until the first foreground or session reset. While null, isActive falls back to
   * connectionSettings.isAppInForeground.
   */
  private Boolean chatConnectEnabled;

  /**
   * Resolved lazily. The only get is when foreground handling finds auto-connect impossible but
   * the account is logged in and ready.
   */
  private final Provider<ChatTokenProvider> analyticsTrackerProvider;

  /**
   * isFunnelInitialized treats a null funnel as not initialized.
   */
  public final ChatConnectivityFunnel loginFunnel;

  private final ConnectionStatus chatSession;

  private final ChatDeviceInfo chatHandler;

  private final EventSink xmppConfigFactory;

  private final GetSupportChatSessionConfig userSettings;

  /**
   * Every getter calls getCurrentConfig again, so a config change shows on the next call.
   */
  private final ConfigRepository chatConfigProvider;

  private final TangleProviderRegistrar xmppSettings;

  private final ActiveAccountManager appState;

  /**
   * Its previous value serves as the password. An absent value reads as empty.
   */
  private final StringStore passwordProvider;

  /**
   * Its chatBus is joined at the very start of init and left at the start of stop.
   */
  private final XmppVoipServiceReceiverProxy lifecycleRegistrar;

  /**
   * Its promise gates the bus subscriptions made at the end of init.
   */
  private final ForegroundUpdateDispatcher promiseHolder;

  public ChatLifecycleManager(Context context, ChatApi chatApi, ChatLogger connectionSettings,
      ConversationWrapperFactory chatMessageStore, FeatureOptions lowCommStateHolder,
      ChatSessionHolder xmppConfig, ChatRoomProvider xmppOptions,
      RegistrationStateSource pushRegistrationProvider, AppPreferences sessionProvider,
      BroadcastRegistry broadcastManager, ChatBusDispatcher chatEventBus,
      ChatSession chatConnector, JobEventListener lifecycleBus, JobEventListener eventBus,
      VoipFeatures preferences, VoipStateMonitor voipStateMonitor, ContactLookup chatSettings,
      BackoffController chatConfig, XmppConnectionManager xmppConnectionManager,
      NameResolver chatRegistry, Provider<ChatTokenProvider> analyticsTrackerProvider,
      ChatConnectivityFunnel loginFunnel, PingTimingConfig pingTimingConfig,
      PingConstraintsCache xmppRetryPolicy, TangleSignalingHolder xmppAnalytics,
      ChatConnectionListener chatStats, ChatStateNotifier chatStateNotifier,
      ConnectionStatus chatSession, ChatDeviceInfo chatHandler,
      ChatStateProvider chatStateProvider, SystemUtils systemUtils,
      EventSink xmppConfigFactory, GetSupportChatSessionConfig userSettings,
      ConfigRepository chatConfigProvider, TangleProviderRegistrar xmppSettings,
      ActiveAccountManager appState, StringStore passwordProvider,
      XmppVoipServiceReceiverProxy lifecycleRegistrar,
      ForegroundUpdateDispatcher promiseHolder) {
    useSsl = true;
    chatConnectEnabled = null;
    this.context = context;
    this.chatApi = chatApi;
    this.chatSettings = chatSettings;
    this.connectionSettings = connectionSettings;
    this.chatMessageStore = chatMessageStore;
    this.lowCommStateHolder = lowCommStateHolder;
    this.xmppConfig = xmppConfig;
    this.xmppOptions = xmppOptions;
    this.pushRegistrationProvider = pushRegistrationProvider;
    this.sessionProvider = sessionProvider;
    this.broadcastManager = broadcastManager;
    this.chatEventBus = chatEventBus;
    this.chatConnector = chatConnector;
    this.lifecycleBus = lifecycleBus;
    this.eventBus = eventBus;
    this.xmppConnectionManager = xmppConnectionManager;
    this.pingTimingConfig = pingTimingConfig;
    this.xmppRetryPolicy = xmppRetryPolicy;
    this.xmppAnalytics = xmppAnalytics;
    this.chatStats = chatStats;
    this.chatStateNotifier = chatStateNotifier;
    this.chatStateProvider = chatStateProvider;
    this.systemUtils = systemUtils;
    // Built here, so the receiver already exists when init registers it with broadcastManager.
    this.lifecycleListener = new IntentReceiver(this);
    this.preferences = preferences;
    this.voipStateMonitor = voipStateMonitor;
    this.chatRegistry = chatRegistry;
    this.chatConfig = chatConfig;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.loginFunnel = loginFunnel;
    this.chatSession = chatSession;
    this.chatHandler = chatHandler;
    this.xmppConfigFactory = xmppConfigFactory;
    this.userSettings = userSettings;
    this.chatConfigProvider = chatConfigProvider;
    this.xmppSettings = xmppSettings;
    this.appState = appState;
    this.passwordProvider = passwordProvider;
    this.lifecycleRegistrar = lifecycleRegistrar;
    this.promiseHolder = promiseHolder;
  }

  @Override
  public final boolean isActive() {
    // Example: before any broadcast, with isAppInForeground true, canConnectToChat is true. After
    // onSessionReset it is false even in the foreground.
    Boolean canConnectToChat = chatConnectEnabled == null ? connectionSettings.isAppInForeground : chatConnectEnabled;
    Logger.i("MessengerChatLifecycleManager ", "canConnectToChat " + canConnectToChat);
    // In always-connected mode the chat counts as active whatever the foreground state.
    return isCompressionEnabled() || canConnectToChat;
  }

  @Override
  public final boolean isPaused() {
    return chatConfig.isBlocked();
  }

  @Override
  public final long getElapsedMillis() {
    // Returns the controller's blockedUntil value as it stands; nothing is computed here.
    return chatConfig.blockedUntil;
  }

  private void notifyChatConnectEnabled() {
    Logger.i("MessengerChatLifecycleManager ", "notifyChatConnectEnabled");
    chatConnectEnabled = true;
  }

  @Override
  public final void onSessionReset() {
    Logger.i("MessengerChatLifecycleManager ", "notifyChatConnectDisabled");
    // Until the next foreground or active broadcast sets it true again, isActive holds only in
    // always-connected mode.
    chatConnectEnabled = false;
  }

  @Override
  public final void onIntent(Intent intent) {
    Logger.i("MessengerChatLifecycleManager ", "onReceive " + intent.getAction());
    // An intent with a null action is ignored.
    if (intent.getAction() != null) {
      String it = intent.getAction();
      int hashCode = it.hashCode();
      // Branches on the action's hash, then confirms with equals, so a different string with an
      // equal hash does nothing.
      if (hashCode != -271712489) {
        if (hashCode != 490202977) {
          if (hashCode != 359162476) {
            if (hashCode == 1468519244 && it.equals("com.elrefen.messenger.action.APPLICATION_TO_BACKGROUND")) {
              Logger.i("MessengerChatLifecycleManager ", " Entering in background mode");
              // Background only posts UserInactive and leaves chatConnectEnabled as it was.
              notifyUserInactive();
            }
          } else if (it.equals("com.elrefen.messenger.action.APPLICATION_ACTIVE")) {
            Logger.i("MessengerChatLifecycleManager ", " Application active");
            // Active runs the full foreground handling and then still posts UserInactive, so any
            // UserActive from it is followed by UserInactive.
            handleApplicationForeground();
            notifyUserInactive();
          }
        } else if (it.equals("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND")) {
          Logger.i("MessengerChatLifecycleManager ", " Entering in foreground mode");
          handleApplicationForeground();
        }
      } else if (it.equals("com.elrefen.messenger.action.session_data_renewed")) {
        // After session renewal, it connects only while isActive holds, and restarts the login
        // funnel first.
        if (isActive()) {
          startLoginFunnel();
          Logger.i("MessengerChatLifecycleManager ", " Launched exampleChat connect action after renew data session");
          chatConnector.connect();
        }
      }
    }
  }

  private void handleApplicationForeground() {
    // Without always-connected, low-comm state is cleared first. With it, the flag survives only
    // if auto-connect is possible, because the else branch below clears it too.
    if (!isCompressionEnabled()) {
      lowCommStateHolder.enabled = false;
      Logger.i("MessengerChatLifecycleManager ", " AlwaysConnected is not enabled, setting lowCommState to false");
    }
    // Set before shouldAutoConnect is checked, so isActive already reflects the foreground when
    // UserActive is posted.
    notifyChatConnectEnabled();
    if (shouldAutoConnect()) {
      chatEventBus.post(new ChatEvent.UserActive());
    } else {
      lowCommStateHolder.enabled = false;
      // Session info is renewed only for a logged-in, ready account; otherwise nothing more
      // happens.
      if (appState.isLoggedInAndReady()) {
        analyticsTrackerProvider.get().renewSessionInfo(SessionOrigin.CHAT_LIFECYCLE_APP_STARTED);
      }
    }
  }

  private void notifyUserInactive() {
    boolean isPushRegistered = pushRegistrationProvider.getRegistrationState().registered;
    // The delay and push state are read at call time, so each UserInactive carries current values.
    int delay = getChatDisconnectDelay();
    Logger.i("MessengerChatLifecycleManager ", String.format("isPushRegistered %s with chatDisconnectDelay %s ", isPushRegistered, delay));
    chatEventBus.post(new ChatEvent.UserInactive(isPushRegistered, delay));
  }

  /**
   * Example: with keepAliveSeconds 60, always-connected off and chatConnector active, the result
   * is 7200. With always-connected on and no call it is 60. Any active call gives 7200.
   */
  private int getChatDisconnectDelay() {
    int chatDisconnectDelay = chatConfigProvider.getCurrentConfig().keepAliveSeconds;
    // Fixed longer delay while the chat is active without always-connected, or during a VoIP call
    if ((!isCompressionEnabled() && chatConnector.isActive()) || voipStateMonitor.isCallActive()) {
      chatDisconnectDelay = 7200;
    }
    return chatDisconnectDelay;
  }

  @Override
  public final void init() {
    // This subscription happens at once, unlike the three gated by the promise below.
    lifecycleRegistrar.chatBus.onItemAdded(lifecycleRegistrar);
    XmppConfig xmppConfig = new XmppConfig();
    xmppConfig.enabledByDefault = ConversationDefaults.enabledByDefault;
    xmppConfig.visibleByDefault = ConversationDefaults.visibleByDefault;
    // The config holds the context only weakly.
    xmppConfig.contextRef = new WeakReference<>(getContext());
    xmppConfig.autoReconnect = false;
    xmppConfig.compressionEnabled = true;
    // Copied from useSsl so the client's setting matches isSecure and getPort.
    xmppConfig.useSsl = useSsl;
    ElrefenXmpp elrefenXmpp = ElrefenXmpp.create(
            xmppConfig,
            this.xmppConfigFactory,
            this,
            this.lowCommStateHolder,
            this.xmppConfig,
            this.xmppOptions,
            this.xmppConnectionManager,
            this.pingTimingConfig,
            this.xmppRetryPolicy,
            this.xmppAnalytics,
            this.xmppSettings
    );
    // elrefenXmpp fills two of the parameters and this fills three, so each must keep implementing
    // every role it is passed for.
    chatConnector.initialize(
            this,
            this.chatApi, this.chatSettings,
            this.chatRegistry,
            new ChatMessageTypeChecker(),
            xmppConfig,
            elrefenXmpp,
            elrefenXmpp,
            this, this.chatMessageStore,
            this.lowCommStateHolder, this.chatSession,
            this.chatHandler
    );
    // The XMPP client also listens to chatStateProvider, after chatConnector has been initialized
    // with it.
    chatStateProvider.addListener(elrefenXmpp);
    // The filter must list every action onIntent handles. An action left out here never reaches
    // it.
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.elrefen.messenger.action.APPLICATION_TO_BACKGROUND");
    intentFilter.addAction("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND");
    intentFilter.addAction("com.elrefen.messenger.action.session_data_renewed");
    intentFilter.addAction("com.elrefen.messenger.action.APPLICATION_ACTIVE");
    broadcastManager.register(lifecycleListener, intentFilter);
    ((Promise) promiseHolder.promise).onDone((DeferredCallbacks.DoneCallback<Unit>) unit -> {
      chatStateNotifier.eventBus.onItemAdded(chatStateNotifier);
      lifecycleBus.onItemAdded(this);
      eventBus.onItemAdded(this);
    });
  }

  @Override
  public final void stop() {
    // Leaves all four buses, including those that init joins only after the promise.
    lifecycleRegistrar.chatBus.onItemRemoved(lifecycleRegistrar);
    lifecycleBus.onItemRemoved(this);
    eventBus.onItemRemoved(this);
    chatStateNotifier.eventBus.onItemRemoved(chatStateNotifier);
  }

  @Override
  public final String getUserName() {
    // Returns an empty string when there is no current user.
    if (sessionProvider.getCurrentUser().isPresent()) {
      return sessionProvider.getCurrentUser().get().getUserId();
    }
    return "";
  }

  @Override
  public final String getPassword() {
    return (String) passwordProvider.getPreviousValue().orElse("");
  }

  @Override
  public final String getServerName() {
    // Null when the config has no host. shouldAutoConnect then refuses to auto-connect.
    return chatConfigProvider.getCurrentConfig().host.orElse(null);
  }

  @Override
  public final boolean isSecure() {
    return useSsl;
  }

  @Override
  public final int getPort() {
    RealtimeConfig config = chatConfigProvider.getCurrentConfig();
    // Example: with useSsl true, the config's sslPort is returned; otherwise its port.
    return useSsl ? config.sslPort : config.port;
  }

  @Override
  public final Context getContext() {
    return context;
  }

  @Override
  public final int getConnectTimeout() {
    return chatConfigProvider.getCurrentConfig().requestTimeout;
  }

  @Override
  public final int getRetryCount() {
    return chatConfigProvider.getCurrentConfig().resendLimit;
  }

  @Override
  public final boolean isCompressionEnabled() {
    // True only when the config's secureEnabled flag is set and the device supports
    // always-connected. Every always-connected check in this class goes through here.
    return chatConfigProvider.getCurrentConfig().secureEnabled && SystemUtils.supportsAlwaysConnected();
  }

  @Override
  public final PingConfig getSslContext() {
    // Builds a new PingConfig from the delivery section of the current config on each call,
    // mapping enabled, compressed and keepAliveEnabled onto the three ping flags.
    PingConfig pingConfig = new PingConfig();
    DeliveryConfig deliveryConfig = chatConfigProvider.getCurrentConfig().delivery;
    pingConfig.isEnabled = deliveryConfig.enabled;
    pingConfig.isAdaptablePingEnabled = deliveryConfig.compressed;
    pingConfig.fixedPingManagerEnabled = deliveryConfig.keepAliveEnabled;
    return pingConfig;
  }

  @Override
  public final CapabilitiesConfig getSocketFactory() {
    CapabilitiesConfig capabilitiesConfig = new CapabilitiesConfig();
    capabilitiesConfig.supportsVoip = false;
    capabilitiesConfig.supportsIncomingCalls = false;
    // Only customer-care support varies, following the support chat session config. The other
    // capability flags are fixed.
    capabilitiesConfig.supportsCustomerCare = this.userSettings.getSessionConfig().enabled;
    capabilitiesConfig.supportsVoipPush = false;
    capabilitiesConfig.supportsExtra = true;
    return capabilitiesConfig;
  }

  @Override
  public final CustomerCareInfo getLogger() {
    SupportChatUser supportUser = userSettings.getSessionConfig().user;
    // Wraps the configured support user's raw id and name.
    return new CustomerCareInfo(ConversationId.fromRaw(supportUser.id), supportUser.name);
  }

  @Override
  public final TrustManagerConfig getTrustManager() {
    RealtimeConfig realtimeConfig = chatConfigProvider.getCurrentConfig();
    // Only messageDeletionEnabled from the config is passed on.
    return new TrustManagerConfig(realtimeConfig.messageDeletionEnabled);
  }

  private boolean isFunnelInitialized() {
    // A null funnel counts as not initialized, so the handlers below skip funnel updates.
    return loginFunnel != null && loginFunnel.isInitialized();
  }

  private void startLoginFunnel() {
    loginFunnel.startFunnel();
  }

  @Subscribe
  public final void onNetworkConnected(XmppEvent.ChatNetworkConnected chatNetworkConnected) {
    // A network change, or a funnel not yet started, restarts the funnel. Otherwise the running
    // funnel records the connection.
    if (chatNetworkConnected.networkChanged || !isFunnelInitialized()) {
      startLoginFunnel();
    } else {
      loginFunnel.onNetworkConnected();
    }
  }

  @Subscribe
  public final void onChatDisconnected(ChatEvent.ChatDisconnected chatDisconnected) {
    Logger.i("MessengerChatLifecycleManager ", "Chat disconnected event received");
    sendLifecycleBroadcast("com.elrefen.messenger.action.chat_disconnected");
  }

  @Subscribe
  public final void onChatLoggedOut(ChatEvent.ChatLoggedOut chatLoggedOut) {
    Logger.i("MessengerChatLifecycleManager ", "Chat Logger.ed out event received");
    sendLifecycleBroadcast("com.elrefen.messenger.action.chat_logged_out");
  }

  @Subscribe
  public final void onChatXMPPConnected(ChatEvent.ChatXMPPConnected chatXMPPConnected) {
    Logger.i("MessengerChatLifecycleManager ", "Chat xmpp connected event received");
    // The funnel and chatStats are updated only for an initialized funnel.
    if (isFunnelInitialized()) {
      loginFunnel.onXmppConnected();
      chatStats.onConnectionClosed();
    }
  }

  @Subscribe
  public final void onChatConnecting(ChatEvent.ChatXMPPConnecting chatXMPPConnecting) {
    Logger.i("MessengerChatLifecycleManager ", "Chat xmpp connecting event received");
    // Unlike the other handlers, connecting with no initialized funnel starts one.
    if (isFunnelInitialized()) {
      loginFunnel.onXmppConnecting();
      return;
    }
    Logger.i("MessengerChatLifecycleManager ", "seems that first step of the funnel was never run or was invalidated");
    startLoginFunnel();
  }

  @Subscribe
  public final void onChatLogging(ChatEvent.ChatLogging chatLogging) {
    Logger.i("MessengerChatLifecycleManager ", "Chat logged event received");
    if (isFunnelInitialized()) {
      loginFunnel.onXmppLoginIn();
    }
  }

  @Subscribe
  public final void onChatLogged(ChatEvent.ChatLogged chatLogged) {
    Logger.i("MessengerChatLifecycleManager ", "Chat logged event received");
    // The broadcast goes out even when the funnel is not initialized.
    sendLifecycleBroadcast("com.elrefen.messenger.action.chat_connected");
    if (isFunnelInitialized()) {
      loginFunnel.onXmppLogged();
    }
  }

  @Subscribe
  public final void onChatLoggedError(ChatEvent.ChatLoggingError error) {
    Logger.i("MessengerChatLifecycleManager ", "Chat logged error received");
    sendLifecycleBroadcast("com.elrefen.messenger.action.chat_auth_error");
  }

  /**
   * Auto-connect needs a non-empty stored password, a current user with a non-empty id, and a
   * configured host. Any one missing gives false.
   */
  private boolean shouldAutoConnect() {
    return (Boolean) passwordProvider.getPreviousValue().map(StringUtils2::isNotEmpty).orElse(Boolean.FALSE) && sessionProvider.getCurrentUser().isPresent() && StringUtils2.isNotEmpty(sessionProvider.getCurrentUser().get().getUserId()) && chatConfigProvider.getCurrentConfig().host.isPresent();
  }

  private void sendLifecycleBroadcast(String action) {
    // Each broadcast carries only the action, with no extras.
    broadcastManager.sendBroadcast(new Intent(action));
  }

  @Subscribe
  public final void onMessageReceiptReceived(XmppEvent.MessageReceiptReceived messageReceiptReceived) {
    // Receipts, failures and received messages each trigger one chatStats call.
    chatStats.onConnectionStarted();
  }

  @Subscribe
  public final void onMessagesMarkedAsPendingToDelivery(ChatEvent.MessageMarkedAsPendingToDelivery messageMarkedAsPendingToDelivery) {
    int i = messageMarkedAsPendingToDelivery.count;
    // A count of zero or below is ignored.
    if (i > 0) {
      chatStats.setConnectionType(i);
    }
  }

  @Subscribe
  public final void onMessageFailed(XmppEvent.FailedChatMessage failedChatMessage) {
    chatStats.onConnectionEstablished();
  }

  @Subscribe
  public final void onMessageReceived(ChatEvent.MessageReceived messageReceived) {
    chatStats.onConnectionLost();
  }
}
