package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.messenger.core.services.ConnectionMonitor;

/**
 * Builds a ChatSessionDelegate from a ChatModule and 28 suppliers. Each supplier is held as an mlg
 * field and is only read inside get(), never in the constructor.
 */
public final class ChatComponentProvider implements mdq<ChatSessionDelegate> {
  private final ChatModule module;

  /**
   * Go by each field's type argument, not its name. get() on this field returns the
   * ChatBusDispatcher, requestSenderProvider yields the Clock, and preferencesProvider yields the
   * StanzaUtils.
   */
  private final mlg<ChatBusDispatcher> messageSettingsProvider;

  /**
   * This field and secondaryEventBus share the type JobEventListener, so swapping them in create()
   * or in the constructor still compiles. Their positions must be kept by hand.
   */
  private final mlg<JobEventListener> eventBus;

  private final mlg<JobEventListener> secondaryEventBus;

  private final mlg<Clock> requestSenderProvider;

  private final mlg<ChatDataManager> databaseHelperProvider;

  private final mlg<TaskRunner> jobExecutorProvider;

  private final mlg<StanzaUtils> preferencesProvider;

  private final mlg<ConversationClosedListener> conversationEnsurerProvider;

  private final mlg<ConnectionMonitor> connectionMonitorProvider;

  private final mlg<ChatStateProvider> chatStateProviderProvider;

  private final mlg<PromiseProvider> expiredMessageCleanerProvider;

  private final mlg<ChatLoggedListener> chatLoggedListenerProvider;

  private final mlg<GroupJoinedHandler> messageStoreProvider;

  private final mlg<GroupCreationValidator> conversationStoreProvider;

  private final mlg<PresenceTracker> notificationHandlerProvider;

  private final mlg<MessageDeletionRequestToXmppActionMessagesMapper> mediaRepositoryProvider;

  private final mlg<DeletedMessagesToDeletionResponseMapper> mediaCacheProvider;

  private final mlg<ConversationUpdateHandler> conversationOpenerProvider;

  private final mlg<ConversationUseCase> conversationUpdaterProvider;

  private final mlg<GroupConversationCreator> messageQueueProvider;

  private final mlg<HasUnreadConversations> messageSenderProvider;

  private final mlg<InvitationReceivedHandler> conversationSyncerProvider;

  private final mlg<RefreshChannelsIfNeeded> contactRepositoryProvider;

  private final mlg<DeleteConversationHistory> sessionManagerProvider;

  private final mlg<XmppNotificationReceivedHandler> credentialsStoreProvider;

  private final mlg<DeleteGroupHandler> conversationCleanerProvider;

  private final mlg<ContactSyncStore> uploadSchedulerProvider;

  private final mlg<SyncStateStore> downloadSchedulerProvider;

  /**
   * Private, so create() is the only way to build this class. Every parameter is stored as-is in
   * the field of the same name.
   */
  private ChatComponentProvider(ChatModule module,
      mlg<ChatBusDispatcher> messageSettingsProvider,
      mlg<JobEventListener> eventBus,
      mlg<JobEventListener> secondaryEventBus,
      mlg<Clock> requestSenderProvider,
      mlg<ChatDataManager> databaseHelperProvider,
      mlg<TaskRunner> jobExecutorProvider,
      mlg<StanzaUtils> preferencesProvider,
      mlg<ConversationClosedListener> conversationEnsurerProvider,
      mlg<ConnectionMonitor> connectionMonitorProvider,
      mlg<ChatStateProvider> chatStateProviderProvider,
      mlg<PromiseProvider> expiredMessageCleanerProvider,
      mlg<ChatLoggedListener> chatLoggedListenerProvider,
      mlg<GroupJoinedHandler> messageStoreProvider,
      mlg<GroupCreationValidator> conversationStoreProvider,
      mlg<PresenceTracker> notificationHandlerProvider,
      mlg<MessageDeletionRequestToXmppActionMessagesMapper> mediaRepositoryProvider,
      mlg<DeletedMessagesToDeletionResponseMapper> mediaCacheProvider,
      mlg<ConversationUpdateHandler> conversationOpenerProvider,
      mlg<ConversationUseCase> conversationUpdaterProvider,
      mlg<GroupConversationCreator> messageQueueProvider,
      mlg<HasUnreadConversations> messageSenderProvider,
      mlg<InvitationReceivedHandler> conversationSyncerProvider,
      mlg<RefreshChannelsIfNeeded> contactRepositoryProvider,
      mlg<DeleteConversationHistory> sessionManagerProvider,
      mlg<XmppNotificationReceivedHandler> credentialsStoreProvider,
      mlg<DeleteGroupHandler> conversationCleanerProvider,
      mlg<ContactSyncStore> uploadSchedulerProvider,
      mlg<SyncStateStore> downloadSchedulerProvider) {
    this.module = module;
    this.messageSettingsProvider = messageSettingsProvider;
    this.eventBus = eventBus;
    this.secondaryEventBus = secondaryEventBus;
    this.requestSenderProvider = requestSenderProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.jobExecutorProvider = jobExecutorProvider;
    this.preferencesProvider = preferencesProvider;
    this.conversationEnsurerProvider = conversationEnsurerProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.chatStateProviderProvider = chatStateProviderProvider;
    this.expiredMessageCleanerProvider = expiredMessageCleanerProvider;
    this.chatLoggedListenerProvider = chatLoggedListenerProvider;
    this.messageStoreProvider = messageStoreProvider;
    this.conversationStoreProvider = conversationStoreProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaCacheProvider = mediaCacheProvider;
    this.conversationOpenerProvider = conversationOpenerProvider;
    this.conversationUpdaterProvider = conversationUpdaterProvider;
    this.messageQueueProvider = messageQueueProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.conversationSyncerProvider = conversationSyncerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.credentialsStoreProvider = credentialsStoreProvider;
    this.conversationCleanerProvider = conversationCleanerProvider;
    this.uploadSchedulerProvider = uploadSchedulerProvider;
    this.downloadSchedulerProvider = downloadSchedulerProvider;
  }

  /**
   * Forwards its arguments by position to the constructor. A new dependency needs the same slot in
   * both parameter lists, in the field list and in get().
   */
  public static ChatComponentProvider create(ChatModule module,
      mlg<ChatBusDispatcher> messageSettingsProvider,
      mlg<JobEventListener> eventBus,
      mlg<JobEventListener> secondaryEventBus,
      mlg<Clock> requestSenderProvider,
      mlg<ChatDataManager> databaseHelperProvider,
      mlg<TaskRunner> jobExecutorProvider,
      mlg<StanzaUtils> preferencesProvider,
      mlg<ConversationClosedListener> conversationEnsurerProvider,
      mlg<ConnectionMonitor> connectionMonitorProvider,
      mlg<ChatStateProvider> chatStateProviderProvider,
      mlg<PromiseProvider> expiredMessageCleanerProvider,
      mlg<ChatLoggedListener> chatLoggedListenerProvider,
      mlg<GroupJoinedHandler> messageStoreProvider,
      mlg<GroupCreationValidator> conversationStoreProvider,
      mlg<PresenceTracker> notificationHandlerProvider,
      mlg<MessageDeletionRequestToXmppActionMessagesMapper> mediaRepositoryProvider,
      mlg<DeletedMessagesToDeletionResponseMapper> mediaCacheProvider,
      mlg<ConversationUpdateHandler> conversationOpenerProvider,
      mlg<ConversationUseCase> conversationUpdaterProvider,
      mlg<GroupConversationCreator> messageQueueProvider,
      mlg<HasUnreadConversations> messageSenderProvider,
      mlg<InvitationReceivedHandler> conversationSyncerProvider,
      mlg<RefreshChannelsIfNeeded> contactRepositoryProvider,
      mlg<DeleteConversationHistory> sessionManagerProvider,
      mlg<XmppNotificationReceivedHandler> credentialsStoreProvider,
      mlg<DeleteGroupHandler> conversationCleanerProvider,
      mlg<ContactSyncStore> uploadSchedulerProvider,
      mlg<SyncStateStore> downloadSchedulerProvider) {
    return new ChatComponentProvider(module, messageSettingsProvider, eventBus, secondaryEventBus, requestSenderProvider, databaseHelperProvider, jobExecutorProvider, preferencesProvider, conversationEnsurerProvider, connectionMonitorProvider, chatStateProviderProvider, expiredMessageCleanerProvider, chatLoggedListenerProvider, messageStoreProvider, conversationStoreProvider, notificationHandlerProvider, mediaRepositoryProvider, mediaCacheProvider, conversationOpenerProvider, conversationUpdaterProvider, messageQueueProvider, messageSenderProvider, conversationSyncerProvider, contactRepositoryProvider, sessionManagerProvider, credentialsStoreProvider, conversationCleanerProvider, uploadSchedulerProvider, downloadSchedulerProvider);
  }

  @Override
  public final ChatSessionDelegate get() {
    // Every call to get() resolves every supplier again and builds a new ElrefenChatImpl and
    // delegate. Nothing is cached in this class.
    ChatBusDispatcher chatBusDispatcher = messageSettingsProvider.get();
    JobEventListener primaryListener = eventBus.get();
    JobEventListener secondaryListener = secondaryEventBus.get();
    Clock clock = requestSenderProvider.get();
    ChatDataManager chatDataManager = databaseHelperProvider.get();
    TaskRunner taskRunner = jobExecutorProvider.get();
    StanzaUtils stanzaUtils = preferencesProvider.get();
    ConversationClosedListener conversationClosedListener = conversationEnsurerProvider.get();
    ConnectionMonitor connectionMonitor = connectionMonitorProvider.get();
    ChatStateProvider chatStateProvider = chatStateProviderProvider.get();
    PromiseProvider promiseProvider = expiredMessageCleanerProvider.get();
    ChatLoggedListener chatLoggedListener = chatLoggedListenerProvider.get();
    GroupJoinedHandler groupJoinedHandler = messageStoreProvider.get();
    GroupCreationValidator groupCreationValidator = conversationStoreProvider.get();
    PresenceTracker presenceTracker = notificationHandlerProvider.get();
    MessageDeletionRequestToXmppActionMessagesMapper deletionRequestMapper = mediaRepositoryProvider.get();
    DeletedMessagesToDeletionResponseMapper deletionResponseMapper = mediaCacheProvider.get();
    ConversationUpdateHandler conversationUpdateHandler = conversationOpenerProvider.get();
    ConversationUseCase conversationUseCase = conversationUpdaterProvider.get();
    GroupConversationCreator groupConversationCreator = messageQueueProvider.get();
    HasUnreadConversations hasUnreadConversations = messageSenderProvider.get();
    InvitationReceivedHandler invitationReceivedHandler = conversationSyncerProvider.get();
    RefreshChannelsIfNeeded refreshChannelsIfNeeded = contactRepositoryProvider.get();
    DeleteConversationHistory deleteConversationHistory = sessionManagerProvider.get();
    XmppNotificationReceivedHandler xmppNotificationReceivedHandler = credentialsStoreProvider.get();
    DeleteGroupHandler deleteGroupHandler = conversationCleanerProvider.get();
    // These two are not resolved with get(). The suppliers themselves are passed to DoubleCheck.fO, and
    // the resulting mdn values fill the last two ElrefenChatImpl slots.
    mdn<ContactSyncStore> contactSyncStore = DoubleCheck.lazy(uploadSchedulerProvider)::get;
    mdn<SyncStateStore> syncStateStore = DoubleCheck.lazy(downloadSchedulerProvider)::get;
    // chatDataManager fills both of the first two slots. secondaryListener is passed before
    // primaryListener, the reverse of the order they were resolved in. Both are JobEventListener,
    // so the compiler would not catch a swap.
    ElrefenChatImpl coordinator = new ElrefenChatImpl(chatDataManager, chatDataManager, secondaryListener, primaryListener, chatBusDispatcher, stanzaUtils, clock, taskRunner, conversationClosedListener, chatStateProvider, connectionMonitor, promiseProvider, groupJoinedHandler, groupCreationValidator, chatLoggedListener, presenceTracker, deletionRequestMapper, deletionResponseMapper, conversationUpdateHandler, conversationUseCase, groupConversationCreator, hasUnreadConversations, invitationReceivedHandler, refreshChannelsIfNeeded, deleteConversationHistory, xmppNotificationReceivedHandler, deleteGroupHandler, contactSyncStore, syncStateStore);
    // The same coordinator backs all three parts of the session delegate.
    return (ChatSessionDelegate) Preconditions.checkNotNull(new ChatSessionDelegate(coordinator, coordinator, coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
