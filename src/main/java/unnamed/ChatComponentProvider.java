/*
 * Assembles a ChatSessionDelegate. On each get() it resolves 26 of its suppliers directly and
 * wraps the other two in lazily cached holders. It then passes all of them, by position, into a
 * single ElrefenChatImpl and gives that one object to the delegate in all three of its slots. The
 * static create() is the only way to build the factory, and the private constructor just stores
 * what it is given. The ElrefenChatImpl constructor takes 29 positional arguments, some sharing a
 * type, so argument order is the easiest thing to get wrong when changing this code.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.messenger.core.services.ConnectionMonitor;

/**
 * Builds a ChatSessionDelegate from a ChatModule and 28 suppliers. Each supplier is held as an Provider
 * field and is only read inside get(), never in the constructor.
 */
public final class ChatComponentProvider implements Factory<ChatSessionDelegate> {
  private final ChatModule module;

  /**
   * Supplies the ChatBusDispatcher, which goes in as the fifth ElrefenChatImpl argument.
   */
  private final Provider<ChatBusDispatcher> messageSettingsProvider;

  /**
   * Supplies the JobEventListener read as primaryListener; it is the fourth ElrefenChatImpl
   * argument, placed after the secondary one.
   */
  private final Provider<JobEventListener> eventBus;

  /**
   * Has the same type as eventBus, so the compiler cannot tell the two apart; its listener is the
   * third ElrefenChatImpl argument, ahead of the primary one.
   */
  private final Provider<JobEventListener> secondaryEventBus;

  /**
   * Supplies the Clock; seventh ElrefenChatImpl argument.
   */
  private final Provider<Clock> requestSenderProvider;

  /**
   * Supplies the ChatDataManager; get() calls it once and passes that one instance as both the
   * first and second ElrefenChatImpl arguments.
   */
  private final Provider<ChatDataManager> databaseHelperProvider;

  /**
   * Supplies the TaskRunner; eighth argument.
   */
  private final Provider<TaskRunner> jobExecutorProvider;

  /**
   * Supplies the StanzaUtils; sixth argument, between the dispatcher and the clock.
   */
  private final Provider<StanzaUtils> preferencesProvider;

  /**
   * Supplies the ConversationClosedListener; ninth argument.
   */
  private final Provider<ConversationClosedListener> conversationEnsurerProvider;

  /**
   * Supplies the ConnectionMonitor; eleventh argument, after the chat state provider even though
   * get() resolves it first.
   */
  private final Provider<ConnectionMonitor> connectionMonitorProvider;

  /**
   * Supplies the ChatStateProvider; tenth argument.
   */
  private final Provider<ChatStateProvider> chatStateProviderProvider;

  /**
   * Supplies the PromiseProvider; twelfth argument.
   */
  private final Provider<PromiseProvider> expiredMessageCleanerProvider;

  /**
   * Supplies the ChatLoggedListener; fifteenth argument, after the group creation validator even
   * though get() resolves it before the group handlers.
   */
  private final Provider<ChatLoggedListener> chatLoggedListenerProvider;

  /**
   * Supplies the GroupJoinedHandler; thirteenth argument.
   */
  private final Provider<GroupJoinedHandler> messageStoreProvider;

  /**
   * Supplies the GroupCreationValidator; fourteenth argument.
   */
  private final Provider<GroupCreationValidator> conversationStoreProvider;

  /**
   * Supplies the PresenceTracker; sixteenth argument.
   */
  private final Provider<PresenceTracker> notificationHandlerProvider;

  /**
   * Supplies the mapper from message deletion requests to XMPP action messages; seventeenth
   * argument.
   */
  private final Provider<MessageDeletionRequestToXmppActionMessagesMapper> mediaRepositoryProvider;

  /**
   * Supplies the mapper from deleted messages to deletion responses; eighteenth argument.
   */
  private final Provider<DeletedMessagesToDeletionResponseMapper> mediaCacheProvider;

  /**
   * Supplies the ConversationUpdateHandler; nineteenth argument.
   */
  private final Provider<ConversationUpdateHandler> conversationOpenerProvider;

  /**
   * Supplies the ConversationUseCase; twentieth argument.
   */
  private final Provider<ConversationUseCase> conversationUpdaterProvider;

  /**
   * Supplies the GroupConversationCreator; twenty-first argument.
   */
  private final Provider<GroupConversationCreator> messageQueueProvider;

  /**
   * Supplies the HasUnreadConversations; twenty-second argument.
   */
  private final Provider<HasUnreadConversations> messageSenderProvider;

  /**
   * Supplies the InvitationReceivedHandler; twenty-third argument.
   */
  private final Provider<InvitationReceivedHandler> conversationSyncerProvider;

  /**
   * Supplies the RefreshChannelsIfNeeded; twenty-fourth argument.
   */
  private final Provider<RefreshChannelsIfNeeded> contactRepositoryProvider;

  /**
   * Supplies the DeleteConversationHistory; twenty-fifth argument.
   */
  private final Provider<DeleteConversationHistory> sessionManagerProvider;

  /**
   * Supplies the XmppNotificationReceivedHandler; twenty-sixth argument.
   */
  private final Provider<XmppNotificationReceivedHandler> credentialsStoreProvider;

  /**
   * Supplies the DeleteGroupHandler; twenty-seventh argument.
   */
  private final Provider<DeleteGroupHandler> conversationCleanerProvider;

  /**
   * Supplies the ContactSyncStore. get() never calls it directly; it is wrapped so the store is
   * created on first use, then passed as the twenty-eighth argument.
   */
  private final Provider<ContactSyncStore> uploadSchedulerProvider;

  /**
   * Supplies the SyncStateStore, wrapped the same way; twenty-ninth and last argument.
   */
  private final Provider<SyncStateStore> downloadSchedulerProvider;

  /**
   * Keeps every supplier as given, with no null check, so a missing supplier only shows up as an
   * exception when get() reaches it.
   */
  private ChatComponentProvider(ChatModule module,
      Provider<ChatBusDispatcher> messageSettingsProvider,
      Provider<JobEventListener> eventBus,
      Provider<JobEventListener> secondaryEventBus,
      Provider<Clock> requestSenderProvider,
      Provider<ChatDataManager> databaseHelperProvider,
      Provider<TaskRunner> jobExecutorProvider,
      Provider<StanzaUtils> preferencesProvider,
      Provider<ConversationClosedListener> conversationEnsurerProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<ChatStateProvider> chatStateProviderProvider,
      Provider<PromiseProvider> expiredMessageCleanerProvider,
      Provider<ChatLoggedListener> chatLoggedListenerProvider,
      Provider<GroupJoinedHandler> messageStoreProvider,
      Provider<GroupCreationValidator> conversationStoreProvider,
      Provider<PresenceTracker> notificationHandlerProvider,
      Provider<MessageDeletionRequestToXmppActionMessagesMapper> mediaRepositoryProvider,
      Provider<DeletedMessagesToDeletionResponseMapper> mediaCacheProvider,
      Provider<ConversationUpdateHandler> conversationOpenerProvider,
      Provider<ConversationUseCase> conversationUpdaterProvider,
      Provider<GroupConversationCreator> messageQueueProvider,
      Provider<HasUnreadConversations> messageSenderProvider,
      Provider<InvitationReceivedHandler> conversationSyncerProvider,
      Provider<RefreshChannelsIfNeeded> contactRepositoryProvider,
      Provider<DeleteConversationHistory> sessionManagerProvider,
      Provider<XmppNotificationReceivedHandler> credentialsStoreProvider,
      Provider<DeleteGroupHandler> conversationCleanerProvider,
      Provider<ContactSyncStore> uploadSchedulerProvider,
      Provider<SyncStateStore> downloadSchedulerProvider) {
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
   * Passes its 29 arguments to the private constructor unchanged and in order. Because eventBus
   * and secondaryEventBus share a type, a caller that swaps them still compiles and silently
   * reverses the two listeners.
   */
  public static ChatComponentProvider create(ChatModule module,
      Provider<ChatBusDispatcher> messageSettingsProvider,
      Provider<JobEventListener> eventBus,
      Provider<JobEventListener> secondaryEventBus,
      Provider<Clock> requestSenderProvider,
      Provider<ChatDataManager> databaseHelperProvider,
      Provider<TaskRunner> jobExecutorProvider,
      Provider<StanzaUtils> preferencesProvider,
      Provider<ConversationClosedListener> conversationEnsurerProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<ChatStateProvider> chatStateProviderProvider,
      Provider<PromiseProvider> expiredMessageCleanerProvider,
      Provider<ChatLoggedListener> chatLoggedListenerProvider,
      Provider<GroupJoinedHandler> messageStoreProvider,
      Provider<GroupCreationValidator> conversationStoreProvider,
      Provider<PresenceTracker> notificationHandlerProvider,
      Provider<MessageDeletionRequestToXmppActionMessagesMapper> mediaRepositoryProvider,
      Provider<DeletedMessagesToDeletionResponseMapper> mediaCacheProvider,
      Provider<ConversationUpdateHandler> conversationOpenerProvider,
      Provider<ConversationUseCase> conversationUpdaterProvider,
      Provider<GroupConversationCreator> messageQueueProvider,
      Provider<HasUnreadConversations> messageSenderProvider,
      Provider<InvitationReceivedHandler> conversationSyncerProvider,
      Provider<RefreshChannelsIfNeeded> contactRepositoryProvider,
      Provider<DeleteConversationHistory> sessionManagerProvider,
      Provider<XmppNotificationReceivedHandler> credentialsStoreProvider,
      Provider<DeleteGroupHandler> conversationCleanerProvider,
      Provider<ContactSyncStore> uploadSchedulerProvider,
      Provider<SyncStateStore> downloadSchedulerProvider) {
    return new ChatComponentProvider(module, messageSettingsProvider, eventBus, secondaryEventBus, requestSenderProvider, databaseHelperProvider, jobExecutorProvider, preferencesProvider, conversationEnsurerProvider, connectionMonitorProvider, chatStateProviderProvider, expiredMessageCleanerProvider, chatLoggedListenerProvider, messageStoreProvider, conversationStoreProvider, notificationHandlerProvider, mediaRepositoryProvider, mediaCacheProvider, conversationOpenerProvider, conversationUpdaterProvider, messageQueueProvider, messageSenderProvider, conversationSyncerProvider, contactRepositoryProvider, sessionManagerProvider, credentialsStoreProvider, conversationCleanerProvider, uploadSchedulerProvider, downloadSchedulerProvider);
  }

  @Override
  public final ChatSessionDelegate get() {
    // Every call to get() resolves every supplier again and builds a new ElrefenChatImpl and
    // delegate. Nothing is cached in this class.
    ChatBusDispatcher chatBusDispatcher = messageSettingsProvider.get();
    // The suppliers are resolved one after another, in this order, before anything is built; if
    // one throws, the exception leaves get() and no ElrefenChatImpl or delegate is made.
    JobEventListener primaryListener = eventBus.get();
    JobEventListener secondaryListener = secondaryEventBus.get();
    Clock clock = requestSenderProvider.get();
    // Resolved once here and used twice below, so both of the first two ElrefenChatImpl slots hold
    // the same ChatDataManager instance.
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
    // the resulting Lazy values fill the last two ElrefenChatImpl slots.
    Lazy<ContactSyncStore> contactSyncStore = DoubleCheck.lazy(uploadSchedulerProvider)::get;
    // DoubleCheck.lazy yields a Lazy that calls its supplier on the first get() and returns the
    // same instance afterwards; the ::get reference adapts it back to Lazy. For both stores,
    // creation waits until ElrefenChatImpl first asks, and each delegate built by a call to get()
    // keeps its own single instance rather than sharing one across calls.
    Lazy<SyncStateStore> syncStateStore = DoubleCheck.lazy(downloadSchedulerProvider)::get;
    // The constructor is positional, so order matters: chatDataManager fills the first two slots,
    // the secondary listener comes before the primary one, and the two Lazy stores come last.
    ElrefenChatImpl coordinator = new ElrefenChatImpl(chatDataManager, chatDataManager, secondaryListener, primaryListener, chatBusDispatcher, stanzaUtils, clock, taskRunner, conversationClosedListener, chatStateProvider, connectionMonitor, promiseProvider, groupJoinedHandler, groupCreationValidator, chatLoggedListener, presenceTracker, deletionRequestMapper, deletionResponseMapper, conversationUpdateHandler, conversationUseCase, groupConversationCreator, hasUnreadConversations, invitationReceivedHandler, refreshChannelsIfNeeded, deleteConversationHistory, xmppNotificationReceivedHandler, deleteGroupHandler, contactSyncStore, syncStateStore);
    // The same coordinator backs all three parts of the session delegate.
    return (ChatSessionDelegate) Preconditions.checkNotNull(new ChatSessionDelegate(coordinator, coordinator, coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
