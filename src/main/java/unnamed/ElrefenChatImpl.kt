/*
 * Coordinates one chat session over XMPP: it turns XMPP and chat events, received through its
 * @Subscribe handlers, into changes to the conversation repository and presence tracker. It then
 * posts ChatEvent and ConversationInteraction events to the UI side and sends XmppAction requests
 * to the XMPP side. initialize must run before most other calls, because chatConfig, chatApi,
 * xmppManager, sessionListener and sessionState are read with !! and stay null until then. A
 * session moves from connect through the PREPARED, CONNECTED and LOGGED statuses that
 * onStatusChanged receives: PREPARED triggers requestConnect, CONNECTED triggers login, and LOGGED
 * starts the session controller and refetches history. Group operations run as background jobs and
 * check membership and login state first, while user activity events switch low-communication mode
 * and schedule disconnection through one shared inactivity timer.
 */
package unnamed

import dagger.Lazy
import com.squareup.otto.Subscribe

import com.annimon.stream.Optional
import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.bus.ConversationInteraction
import com.elrefen.chat.conversation.AuthorType
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.conversation.GroupConversation
import com.elrefen.chat.data.CouldNotCreateConversationException
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo
import com.elrefen.chat.data.domain.ChatAvatar
import com.elrefen.chat.data.domain.GroupData
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.chat.data.message.ChatQuestionSingleChoiceMessage
import com.elrefen.chat.data.presence.Presence
import com.elrefen.chat.helper.ChatApi
import com.elrefen.chat.provider.ChatStateProvider
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.Promise
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.xmpp.ElrefenXmpp
import com.elrefen.xmpp.XmppAction
import com.elrefen.xmpp.XmppEvent
import com.elrefen.xmpp.data.Jid
import com.elrefen.xmpp.extensions.neuralyzer.NotificationsSeenReceived
import com.elrefen.xmpp.extensions.neuralyzer.SendNotificationsSeen
import com.elrefen.xmpp.muc.ElrefenMUC
import com.elrefen.xmpp.plugin.TypingStatus
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.TimerTask
import java.util.UUID

// Implementación principal de la sesión de chat; despacha eventos XMPP/API y orquesta conversaciones.
class ElrefenChatImpl internal constructor(
        private val conversationStore: ChatConversationRepository,
        private val userIdentity: ContactRoster,
        private val chatEventBus: JobEventListener,
        val xmppActionBus: JobEventListener,
        private val eventBus: ChatBusDispatcher,
        private val textUtils: StanzaUtils,
        private val timeProvider: Clock,
        private val jobExecutor: TaskRunner,
        private val conversationClosedListener: ConversationClosedListener,
        private val stateProvider: ChatStateProvider,
        private val connectionMonitor: ConnectionMonitor,
        private val promiseProvider: PromiseProvider,
        private val sessionController: GroupJoinedHandler,
        private val jidFilter: GroupCreationValidator,
        private val seenNotifier: ChatLoggedListener,
        private val presenceRegistry: PresenceTracker,
        private val messageIdMapper: MessageDeletionRequestToXmppActionMessagesMapper,
        private val deleteMapper: DeletedMessagesToDeletionResponseMapper,
        private val receiptHandler: ConversationUpdateHandler,
        private val messageHandler: ConversationUseCase,
        private val historyHandler: GroupConversationCreator,
        private val previewProvider: HasUnreadConversations,
        private val invitationHandler: InvitationReceivedHandler,
        private var notificationCenter: RefreshChannelsIfNeeded,
        private val deleteHistory: DeleteConversationHistory,
        private val notificationBus: XmppNotificationReceivedHandler,
        private val groupDeleteHandler: DeleteGroupHandler,
        private val readOnlyStore: Lazy<ContactSyncStore?>,
        private val membershipStore: Lazy<SyncStateStore?>
) :
        ChatSession,
        ChatGroupOperations,
        SupportChatDataListener {
    // Set by initialize; onUserActive reads and clears its enabled flag, and onUserInactive hands
    // it to the timer task that enters low-communication state.
    private var lowCommConfig: FeatureOptions? = null
    // Its isActive and isPaused answers both have to be true for requestConnect to send a Connect
    // action, and the inactivity disconnect task calls its onSessionReset before disconnecting.
    internal var sessionListener: ChatSessionListener? = null
    // connect reads its isAlive under connectLock to decide whether the XMPP manager still has to
    // be started.
    private var xmppThread: ConnectionState? = null
    private var xmppManager: XmppActionHandler? = null
    // Holds at most one scheduled job: onUserInactive cancels the previous one before scheduling a
    // new one, and onUserActive cancels it and sets it back to null.
    private var inactivityTimer: Cancelable? = null
    // Only its isConnected answer is read, in the LOGGED status branch, to decide whether history
    // for every conversation is fetched again.
    private var sessionState: ConnectionStatus? = null
    // Makes the isAlive check and xmppManager.start() in connect run as one step, so two threads
    // calling connect cannot both see a stopped thread and both start the manager.
    private val connectLock = Any()
    private var chatApi: ChatApi? = null
    private var chatConfig: XmppSettingsSource? = null
    // Starts as an empty config so the field is never null; initialize replaces it with the
    // caller's instance, and resume replaces it with a new one.
    private var sessionData = XmppConfig()
    // A synchronized HashSet: the same callback added twice is kept once, and iterating it needs
    // the set's own monitor, which logout takes.
    private val logoutListeners: MutableSet<ChatSession.ChatSessionCallback?> =
            Collections.synchronizedSet(HashSet<ChatSession.ChatSessionCallback?>())
    // Filled and emptied only through attachTag and removeListener; as a set, removing a tag that
    // was never added does nothing.
    private val connectListeners: MutableSet<ChatSession.ChatSessionTag?> =
            Collections.synchronizedSet(HashSet<ChatSession.ChatSessionTag?>())

    init {
        // Hands this instance to the action bus during construction, before initialize; any
        // handler that runs before initialize and reads chatConfig!! or xmppManager!! throws
        // NullPointerException.
        xmppActionBus.onItemAdded(this)
    }

    // @Synchronized, so two initialize calls cannot interleave their field writes. It only acts
    // while stateProvider reports not initialized; otherwise it only logs a warning. That check is
    // separate from the isInitialized property below, which looks only at xmppManager and chatApi.
    @Synchronized
    override fun initialize(
            chatConfig: XmppSettingsSource,
            chatApi: ChatApi,
            contactLookup: ContactLookup,
            nameResolver: NameResolver,
            settings: MessageTypeDetector,
            sessionData: XmppConfig,
            connectionState: ConnectionState,
            xmppManager: XmppActionHandler,
            sessionListener: ChatSessionListener,
            conversationWrapperFactory: ConversationWrapperFactory,
            lowCommConfig: FeatureOptions,
            connectionStatus: ConnectionStatus,
            deviceInfo: ChatDeviceInfo
    ) {
        if (!stateProvider.isInitialized()) {
            // The repository gets the new settings before any field is set, so it is updated even
            // though the session fields are still empty at that point.
            conversationStore.applyUpdate(chatConfig)
            this.chatApi = chatApi
            this.chatConfig = chatConfig
            this.sessionData = sessionData
            this.xmppManager = xmppManager
            xmppThread = connectionState
            this.sessionListener = sessionListener
            this.lowCommConfig = lowCommConfig
            sessionState = connectionStatus
            // The defaults are written into the XmppConfig object passed in, after it has
            // replaced the field, so the caller's instance is changed.
            sessionData.enabledByDefault = ConversationDefaults.enabledByDefault
            sessionData.visibleByDefault = ConversationDefaults.visibleByDefault
            // Held weakly so the session does not keep the platform context alive; resume builds
            // the same weak reference for its new XmppConfig.
            sessionData.contextRef = WeakReference(chatConfig.context)
        } else {
            Logger.w("ElrefenChatImpl", "ElrefenChat has already been initialized")
        }
    }

    override fun resolveName(request: MessageDeletionRequest): String {
        // A fresh random UUID names this deletion request; it is returned at once, and the outcome
        // comes later as a separate event.
        val code = UUID.randomUUID().toString()
        // The request is sent asynchronously: the mapper turns the deletion request into the
        // action's message list, and nothing here waits for an answer.
        xmppActionBus.onItemSelected(
                XmppAction.DeleteMessages(code, MessageDeletionRequestToXmppActionMessagesMapper.map(request))
        )
        return code
    }

    @Subscribe
    fun onDeletedMessages(messages: XmppEvent.DeletedMessages) {
        // Pairs the id carried by the XMPP event with its mapped message ids, and forwards the
        // result as a ChatEvent for the UI side.
        var event = MessageDeletionResponse(messages.id, DeletedMessagesToDeletionResponseMapper.map(messages.messageIds))
        eventBus.post(ChatEvent.DeletedMessages(event))
    }

    // Posts the mark-as-read request first and the preview change second, so preview listeners run
    // after the read state was requested.
    override fun setConversationOpen(id: ConversationId, open: Boolean) {
        eventBus.post(ConversationInteraction.MarkMessagesAsRead(id, open))
        eventBus.post(ChatEvent.PreviewDataModified())
    }

    // Needs initialize first. It refreshes only the SSL context in sessionData, hands the whole
    // config to the manager again, and then asks it to send presence again.
    override fun reset() {
        sessionData.pingOptions = chatConfig!!.getSslContext()
        xmppManager!!.dispatch(sessionData)
        xmppManager!!.resendPresence()
    }

    // The socket factory, SSL context and secure flag are copied into sessionData and dispatched
    // before any connection work, so both paths below use the current settings. When the XMPP
    // thread is not alive, the manager is started and no Connect is sent here. The connect request
    // is then left to onStatusChanged, whose PREPARED branch calls requestConnect.
    override fun connect() {
        Logger.i("ElrefenChatImpl", "Will connect to " + chatConfig!!.serverName + " : " + Logger.getCallerLocation())
        if (xmppManager != null) {
            sessionData.clientInfo = chatConfig!!.getSocketFactory()
            sessionData.pingOptions = chatConfig!!.getSslContext()
            sessionData.useSocketFactory = chatConfig!!.isSecure()
            xmppManager!!.dispatch(sessionData)
            var xmppState = false
            synchronized(connectLock) {
                if (!xmppThread!!.isAlive) {
                    xmppState = true
                    xmppManager!!.start()
                    Logger.i("ElrefenChatImpl", "Starting XMPP manager before connect, this not should happen again")
                }
            }

            // Only a thread that was already running gets an immediate connect request; after a
            // fresh start, requestConnect would come from the PREPARED status instead.
            if (!xmppState) {
                requestConnect()
            }
        } else {
            Logger.e("ElrefenChatImpl", "Cannot connect because XmppManager is NULL")
        }
    }

    // Sends Connect only when all four checks pass: not connected, sessionListener.isActive()
    // true, sessionListener.isPaused() true, and a server name that HostUtils.isValidHost accepts.
    // For example, while already connected the first check fails, and only the warning with the
    // current flags is logged.
    private fun requestConnect() {
        Logger.i("ElrefenChatImpl", "Requested for connect. Comes from " + Logger.getCallerLocation())
        if (!isConnected && sessionListener!!.isActive() && sessionListener!!.isPaused() &&
                HostUtils.isValidHost(chatConfig!!.serverName)) {
            xmppActionBus.onItemSelected(
                    XmppAction.Connect(chatConfig!!.serverName, chatConfig!!.port)
            )
            Logger.i(
                    "ElrefenChatImpl",
                    "Connecting with chat server " + chatConfig!!.serverName + ":" + chatConfig!!.port
            )
        } else {
            Logger.w(
                    "ElrefenChatImpl",
                    "Cannot connect with current params; isConnected: " +
                            isConnected +
                            " canConnectToChat: " +
                            sessionListener!!.isActive() +
                            " isApiConnectEnabled: isApiConnectEnabled " +
                            sessionListener!!.isPaused()
            )
        }
    }

    // Takes one of three paths. When already logged in, it only logs an error. When connected, it
    // posts ChatLogging and sends the Login action with the configured user name and password.
    // When neither, it calls connect, and login is retried later by the CONNECTED status branch if
    // canLogin allows it.
    override fun login() {
        Logger.i("ElrefenChatImpl", "Will try to login with data " + stateProvider.state + " : " + Logger.getCallerLocation())
        if (!isLoggedIn) {
            if (isConnected) {
                eventBus.post(ChatEvent.ChatLogging())
                xmppActionBus.onItemSelected(
                        XmppAction.Login(chatConfig!!.userName, chatConfig!!.password)
                )
                Logger.i("ElrefenChatImpl", "Logging...")
            } else {
                Logger.i("ElrefenChatImpl", "Login requested, but need to connect before")
                connect()
            }
        } else {
            Logger.e(
                    "ElrefenChatImpl",
                    String.format(
                            "Cannot login with this values. isInitialized %b; isConnected %b, isLogged %b",
                            isInitialized,
                            stateProvider.isConnected,
                            stateProvider.hasPendingState()
                    )
            )
        }
    }

    // Only has an effect once initialized. The store and session controller are cleared, and a
    // fresh XmppConfig gets the same context reference as before.
    override fun resume() {
        Logger.i("ElrefenChatImpl", "clearSessionData")
        if (isInitialized) {
            conversationStore.clearAll()
            sessionController.stop()
            userIdentity.removeContact(null)
            sessionData = XmppConfig()
            sessionData.contextRef = WeakReference(chatConfig!!.context)
        }
    }

    // Local cleanup runs before the server call: markAsRead first, then, when muted is true, the
    // conversation history is deleted. Only after fetchConversationDetails succeeds does
    // onConversationClosed drop the conversation's data. On failure only the error is logged, and
    // the local changes above stay in place.
    override fun setMuted(id: ConversationId, muted: Boolean) {
        markAsRead(id)
        if (muted) {
            deleteHistory.invoke(id)
        }

        chatApi!!.fetchConversationDetails(id)
                .onDone { data: EmptyApiResult -> onConversationClosed(id, data) }
                .onFail { error: ApiError -> logCloseError(error) }
    }

    // Runs on API success: the notification center gets the id as a string, then the
    // conversation's notification and store entry go, and listeners learn that the conversation
    // list changed.
    private fun onConversationClosed(id: ConversationId, result: EmptyApiResult) {
        notificationCenter.invoke(id.toString())
        removeConversationData(id)
        notifyConversationCreatedOrDeleted()
    }

    private fun logCloseError(error: ApiError) {
        Logger.e("ElrefenChatImpl", "Error closing conversation " + ApiErrorKt.toLogMessage(error))
    }

    // Does nothing when the id is not in the store. Otherwise it stops following a one-to-one
    // contact, removes the chat notification, and drops the conversation entirely if it has no
    // messages and is not a group.
    override fun markAsRead(id: ConversationId) {
        Logger.i("ElrefenChatImpl", "ElrefenChatImpl closeConversation - conversationId = " + id.toString())
        val optional = conversationStore.findConversation(id)
        if (optional.isPresent) {
            Logger.i("ElrefenChatImpl", "ElrefenChatImpl closeConversation - conversationOptional.isPresent")
            val conversation = optional.get()
            unfollowIfNeeded(conversation)
            conversationStore.isArchived(id)
            removeChatNotification(id)
            removeIfEmpty(conversation)
        }
    }

    // Empty conversations are removed only through leaveIfNotGroup, so an empty group conversation
    // stays in the store.
    private fun removeIfEmpty(conversation: Conversation) {
        if (conversation.isEmpty) {
            leaveIfNotGroup(conversation)
        }
    }

    private fun unfollowIfNeeded(conversation: Conversation) {
        // Only one-to-one conversations are followed by JID, so only they get an UnfollowJid
        // action; multi-party conversations are skipped.
        if (!conversation.isMultiParty()) {
            eventBus.dispatch(XmppAction.UnfollowJid(conversation.jid))
        }
    }

    private fun leaveIfNotGroup(conversation: Conversation) {
        if (!conversation.conversationId.isGroup) {
            removeConversationData(conversation.conversationId)
        }
    }

    // Posts RemoveChatNotification before the store entry goes. When reached from markAsRead, that
    // event has already been posted once, so listeners can see it twice.
    private fun removeConversationData(id: ConversationId) {
        removeChatNotification(id)
        conversationStore.removeConversation(id)
    }

    // Returns true as soon as chatApi.setTopic has been called with the text, not when the server
    // accepted it. It returns false only when initialize has not provided a ChatApi yet.
    override fun sendTextMessage(id: ConversationId, content: String): Boolean {
        if (chatApi != null) {
            chatApi!!.setTopic(id, content)
            return true
        } else {
            Logger.e("ElrefenChatImpl", "Chat API Helper not initialized in getMoreConversationMessages for " + id.toString())
            return false
        }
    }

    private val isConnected: Boolean
        get() = isInitialized && stateProvider.isConnected()

    internal val isLoggedIn: Boolean
        get() = isConnected && stateProvider.hasPendingState()

    private val isInitialized: Boolean
        get() = xmppManager != null && chatApi != null

    @Subscribe
    fun onInvitationReceived(received: XmppEvent.InvitationReceived) {
        Logger.d("InvitationReceivedHandler", "handling invitation received from room " + received.roomJid)
        if (!invitationHandler.conversationDataProvider.hasParticipant(received.roomJid)) {
            val draft = InvitationReceivedHandler.createConversationDataFrom(received)
            if (draft != null) {
                try {
                    invitationHandler.conversationDataProvider.fromMessage(draft)
                } catch (e: CouldNotCreateConversationException) {
                    Logger.e("InvitationReceivedHandler", "cannot create conversation.", e as Throwable)
                }
            }
        }
        invitationHandler.chatApi.removeContact(received.roomJid)
    }

    @Subscribe
    fun onCompositionStateReceived(received: XmppEvent.TypingStatusReceived) {
        if (conversationStore.hasParticipant(received.from)) {
            val state = received.state
            val composing = TypingStatus.CompositionState.composing == state
            eventBus.post(ChatEvent.TypingStatusReceived(conversationStore.getByJid(received.from).conversationId, composing))
        } else {
            Logger.w("ElrefenChatImpl", "Received state of a non conversation")
        }
    }

    private fun notifyChatDisconnected() {
        eventBus.post(ChatEvent.ChatDisconnected())
    }

    private fun notifyPresenceChanged(id: ConversationId) {
        eventBus.post(ChatEvent.PresenceChanged(id))
    }

    private fun notifyConversationCreatedOrDeleted() {
        Logger.i("ElrefenChatImpl", "notifyConversationCreatedOrDeleted")
        eventBus.post(ChatEvent.ConversationCreatedOrDeleted())
    }

    private fun notifyPreviewDataModified() {
        eventBus.post(ChatEvent.PreviewDataModified())
    }

    private fun notifyConversationModified(id: ConversationId) {
        // Each modification event here carries 0 as its byte argument, the same value
        // onMessageReceived uses for its own ConversationModified events.
        val chatEvent = ChatEvent.ConversationModified(id, 0.toByte())
        Logger.i("ElrefenChatImpl", "ElrefenChatImpl notifyConversationModified called with id:$id with event: $chatEvent")
        eventBus.post(chatEvent)
    }

    private fun notifyInvitationFailure(id: ConversationId, code: Int) {
        eventBus.post(ChatEvent.InvitationFailure(id, code))
    }

    private fun removeChatNotification(id: ConversationId) {
        val notification = ChatEvent.RemoveChatNotification(id)
        eventBus.post(notification)
    }

    @Subscribe
    fun onHistoryFetched(fetched: ChatEvent.HistoryFetched) {
        Logger.i("ElrefenChatImpl", String.format("onHistoryFetched(%s)", fetched.conversationId))
        val optional = conversationStore.findConversation(fetched.conversationId)
        optional.ifPresentOrElse({ conversation -> applyHistoryFetched(fetched, conversation) }, { handleUnknownHistory(fetched) })
    }

    // Locks the conversation object, the same lock onMessageReceived takes while injecting a
    // message, so a history page and a live message cannot interleave. On a first reply the old
    // messages are cleared before the page is prepared and injected.
    private fun applyHistoryFetched(fetched: ChatEvent.HistoryFetched, conversation: Conversation) {
        synchronized(conversation) {
            if (fetched.success) {
                Logger.d(
                        "HistoryFetchedHandler",
                        "onHistoryFetchedSuccess for conversation " + conversation.conversationId + " - " + fetched.messages.size + " messages received"
                )
                val id = conversation.conversationId
                if (fetched.isFirstReply) {
                    conversation.clearMessages()
                }

                val messages: List<ChatMessage?> = fetched.messages
                if (!messages.isEmpty()) {
                    val messages1: List<ChatMessage> = fetched.messages
                    GroupConversationCreator.prepareMessages(messages1, conversation)
                    conversation.injectMessages(fetched.messages)
                }

                // Asks for the next page, keyed by the last message id now held, only while newer
                // history keeps reporting more pages; older pages never chain a request from here.
                if (fetched.hasMore && fetched.isNewer) {
                    historyHandler.chatApi.setName(id, conversation.getLastMessageId())
                }

                conversation.lastHistoryFetched = System.currentTimeMillis()
                val lastEditionTimestamp = fetched.lastEditionTimestamp
                if (lastEditionTimestamp != null) {
                    conversation.lastEditionTimestamp = lastEditionTimestamp
                }

                // Example: hasMore=false and isNewer=true leaves the hasMoreHistory flag as it
                // was; hasMore=true sets it true; hasMore=false with isNewer=false sets it false.
                if (fetched.hasMore || !fetched.isNewer) {
                    conversation.setHasMoreHistory(fetched.hasMore)
                }

                historyHandler.saveConversation(conversation)
                // After saving, a conversation that the repository does not report through
                // hasConversation and that still has unread messages is passed to
                // groupDataSource.onRemoved.
                if (!historyHandler.conversationStore.hasConversation(id) && conversation.unreadCount > 0) {
                    historyHandler.groupDataSource.onRemoved(id)
                }
            } else {
                // A failed fetch marks the conversation as having more history, so a later fetch
                // can still request it, and then saves it.
                conversation.setHasMoreHistory(true)
                historyHandler.saveConversation(conversation)
            }
        }
    }

    private fun handleUnknownHistory(fetched: ChatEvent.HistoryFetched) {
        Logger.i("ElrefenChatImpl", "Received history for an unknown conversation " + fetched.conversationId)
        // Only group ids with a null or empty page count as a group the user has left; one-to-one
        // ids and non-empty pages are only logged.
        if ((fetched.messages == null || fetched.messages.isEmpty()) && fetched.conversationId.isGroup) {
            eventBus.post(ChatEvent.GroupLeft(fetched.conversationId, true))
        }
    }

    @Subscribe
    fun onGroupDataReceived(received: ChatEvent.GroupDataReceived) {
        val data = received.groupData
        Logger.i("ElrefenChatImpl", "onGroupDataReceived " + data + " : " + received.success)
        // Failed results and JIDs that isInvitable rejects are ignored; otherwise a stored
        // conversation is updated and an unseen one is created.
        if (received.success && jidFilter.isInvitable(data.jid)) {
            val optional = conversationStore.findConversation(data.conversationId)
            optional.ifPresentOrElse({ conversation -> applyGroupData(data, conversation) }, { storeUnknownGroup(data) })
        }
    }

    // Expects the stored conversation to be a GroupConversation; any other type throws
    // ClassCastException. The read-only and membership flags are also written to their Lazy stores
    // so they outlive this object. The group is then stored again, its room listeners are
    // subscribed, and listeners are told it changed.
    private fun applyGroupData(data: GroupData, conversation: Conversation) {
        val group = conversation as GroupConversation
        group.setAvatar(data.avatar)
        group.setSubject(data.name)
        group.setPending(false)
        group.setUserIsMember(data.userIsMember)
        group.groupType = GroupTypeDTOMapper.toDomain(data.groupType)
        group.setReadOnly(data.isReadOnly)
        group.setUserIsMember(data.userIsMember)
        group.groupType = GroupTypeDTOMapper.toDomain(data.groupType)
        val id = group.conversationId
        readOnlyStore!!.get()!!.setReadOnly(id, data.isReadOnly)
        membershipStore!!.get()!!.setUserIsMember(id, data.userIsMember)
        conversationStore.addConversation(group)
        xmppActionBus.onItemUpdated(XmppAction.SubscribeRoomListeners(Collections.singleton(group.jid)))
        notifyConversationModified(data.conversationId)
        notifyPreviewDataModified()
    }

    // The group is created from the data first. When logged in, leaveGroup is called, whose
    // background job marks the group JOINING and sends JoinRoom; creation and preview events are
    // posted either way.
    private fun storeUnknownGroup(data: GroupData) {
        conversationStore.createGroupConversation(data)
        if (isLoggedIn) {
            leaveGroup(data.conversationId)
        }

        notifyConversationCreatedOrDeleted()
        notifyPreviewDataModified()
    }

    // The support id becomes the conversation id; when stored, that conversation must be a
    // CustomerCareConversation or the cast throws. Only the avatar is compared, and notifications
    // go out only when it differs.
    override fun onSupportChatData(data: ChatApi.SupportChatData) {
        val id = ConversationId(data.supportId)
        val optional = conversationStore.findConversation(id)
        if (optional.isPresent) {
            var changed = 0
            val conversation = optional.get() as CustomerCareConversation
            if (!data.avatar.equals(conversation.getAvatar())) {
                conversation.resetAvatar(data.avatar)
                changed = 1
            }

            if (changed != 0) {
                notifyConversationModified(id)
                notifyPreviewDataModified()
            }
        }
    }

    @Subscribe
    fun onInvitationDeclined(declined: XmppEvent.InvitationDeclined) {
        // On success the room's notification is removed and a list change is posted; on failure
        // the error enum's ordinal is sent as the code, so reordering that enum changes the
        // numbers listeners receive.
        if (declined.error == XmppEvent.InvitationDeclined.Error.none) {
            if (conversationStore.hasParticipant(declined.roomJid)) {
                val id = conversationStore.getByJid(declined.roomJid).conversationId
                if (id != null) {
                    removeChatNotification(id)
                }

                conversationStore.isKnownJid(declined.roomJid)
                notifyConversationCreatedOrDeleted()
            }
        } else {
            notifyInvitationFailure(conversationStore.getByJid(declined.roomJid).conversationId, declined.error.ordinal)
        }
    }

    @Subscribe
    fun onGroupLeft(left: XmppEvent.GroupLeft) {
        if (conversationStore.hasParticipant(left.roomJid)) {
            val conversation = conversationStore.getByJid(left.roomJid) as GroupConversation
            val id = conversation.conversationId
            if (left.success) {
                conversation.joinState = GroupConversation.JoinState.NOTJOINED
                conversation.setUserIsMember(false)
                membershipStore!!.get()!!.setUserIsMember(id, false)
                conversation.removeParticipant(chatConfig!!.userName)
            } else {
                Logger.e("ElrefenChatImpl", "Room could not be left")
            }

            eventBus.post(ChatEvent.GroupLeft(id, left.success))
        } else {
            Logger.w("ElrefenChatImpl", "Received leave of an unknown group " + left.roomJid)
        }
    }

    @Subscribe
    fun onDeleteGroupResult(group: XmppEvent.DeleteGroup) {
        if (group.success) {
            val jid = group.jid
            val optional = groupDeleteHandler.getConversationByJid.conversationsRepository.findConversationByJid(jid)
            optional.ifPresent { conversation -> DeleteGroupHandler.onConversationDeleted(groupDeleteHandler, conversation) }
        } else {
            Logger.w("DeleteGroupHandler", "Error deleting group with jid " + group.jid)
        }
    }

    @Subscribe
    fun onOwner(owner: XmppEvent.GroupOwner) {
        val conversation = conversationStore.getByJid(owner.roomJid) as GroupConversation
        conversation.setNickname(chatConfig!!.userName)
        conversation.isOwner = true
        conversation.addParticipant(GroupConversation.Participant(chatConfig!!.userName, ElrefenMUC.Affiliation.owner))
    }

    @Subscribe
    fun onStatusChanged(changed: XmppEvent.StatusChanged) {
        Logger.i("ElrefenChatImpl", "New Xmpp status received. From " + stateProvider.state + " to " + changed)
        when (changed.status) {
            ElrefenXmpp.XmppStatus.PREPARED -> requestConnect()
            ElrefenXmpp.XmppStatus.CONNECTING -> {
                // The history cutoff is set to the moment connecting starts.
                Conversation.setHistoryCutoff(System.currentTimeMillis())
                eventBus.post(ChatEvent.ChatXMPPConnecting())
            }
            ElrefenXmpp.XmppStatus.CONNECTED -> {
                eventBus.post(ChatEvent.ChatXMPPConnected())
                Logger.i("ElrefenChatImpl", "Login requested")
                // Login needs initialize plus non-empty user name, password and server name;
                // without them the warning logs the same check.
                if (canLogin()) {
                    login()
                } else {
                    Logger.w("ElrefenChatImpl", String.format("Login requested, but cannot be done with this params. canLogin %b", canLogin()))
                }
            }
            ElrefenXmpp.XmppStatus.RECONNECTING -> {}
            ElrefenXmpp.XmppStatus.LOGGED -> {
                eventBus.post(ChatEvent.ChatLogged())
                // The session controller is started with this object once logged in; every
                // disconnect status and resume stop it again.
                sessionController.start(chatConfig!!, this)
                eventBus.post(ConversationInteraction.ResendMessages())
                if (isInitialized) {
                    // resendLimit is in seconds (sendingMessageRetryTimeoutInSeconds); the cleaner compares ages in ms.
                    promiseProvider.loadPromise(chatConfig!!.getRetryCount() * 1000)
                    // History is fetched again for every conversation only when sessionState
                    // reports not connected.
                    if (!sessionState!!.isConnected()) {
                        fetchHistoryForAll()
                    }
                }
            }
            ElrefenXmpp.XmppStatus.LOGGING_FAILED -> eventBus.post(ChatEvent.ChatLoggingError())
            ElrefenXmpp.XmppStatus.USER_LOGGED_OUT -> eventBus.post(ChatEvent.ChatLoggedOut())
            ElrefenXmpp.XmppStatus.USER_DISCONNECTED,
            ElrefenXmpp.XmppStatus.DISCONNECTED_ERROR,
            ElrefenXmpp.XmppStatus.DISCONNECTED_TOO_MANY_CONNECTIONS -> {
                // The disconnect statuses first report pending messages and mark every
                // conversation modified, then stop the session controller, then post
                // ChatDisconnected.
                clearPendingAndNotify()
                sessionController.stop()
                notifyChatDisconnected()
            }
            else -> Logger.e("ElrefenChatImpl", "Received a unknown chat state " + changed.status)
        }
    }

    // Posts a pending-delivery event carrying getGroupCount() only when that count is above zero,
    // then posts ConversationModified once per stored conversation id. For example, with a count
    // of 3 and two stored ids, one pending event and two modification events go out.
    private fun clearPendingAndNotify() {
        val count = conversationStore.getGroupCount()
        if (count > 0) {
            val delivery = ChatEvent.MessageMarkedAsPendingToDelivery(count)
            xmppActionBus.onItemUpdated(delivery)
        }

        val iterator: Iterator<*> = conversationStore.getConversationIds().iterator()
        while (iterator.hasNext()) {
            val conversationId = iterator.next() as ConversationId
            notifyConversationModified(conversationId)
        }
    }

    @Subscribe
    fun onMessageReceiptReceived(received: XmppEvent.MessageReceiptReceived) {
        Logger.i("ElrefenChatImpl", "receipt received for " + received.messageId + " (" + received.from.name +
                (if (received.to != null) " => " + received.to.name else "") + ") with new status " + received.status)
        // Read with !! at the start, so a receipt arriving before initialize throws before any
        // lookup.
        val xmppManager = xmppManager!!
        var senderJid = received.from
        var isOwnReceipt = false
        val isGroup = received.type == XmppEvent.MessageReceiptReceived.Type.GROUP
        val localName = receiptHandler.userIdentity.localUsername
        // Decides whose receipt this is. For a group, it is the local user's own when the
        // receipt's to name is the local name. For a one-to-one chat, it is own when the from name
        // is local, and the lookup JID then switches to the counterpart. Example: a chat receipt
        // from the local user to bob is own and is looked up under bob.
        if (isGroup) {
            if (received.to != null) {
                val toJid = received.to
                if (toJid.name == localName) {
                    isOwnReceipt = true
                }
            }
        } else {
            val fromJid = received.from
            if (fromJid.name == localName) {
                isOwnReceipt = true
                senderJid = received.to
            }
        }

        val conversation = receiptHandler.conversationStore.findByJid(senderJid).orElse(null as Conversation?)
        if (conversation == null) {
            Logger.w("ReceiptReceivedHandler", "Received a receipt of an unknown conversation $senderJid, messageId: ${received.messageId}")
        } else {
            var message: ChatMessage? = null
            // The store lookup returns an either: a found message is kept, and a failure calls
            // onReceiptFailed. In that case message stays null, so the unknown-message warning
            // below is logged as well.
            receiptHandler.messageStore.getById(received.messageId)
                    .ifRight { found -> message = found }
                    .ifLeft { receiptHandler.onReceiptFailed(received) }
            if (message != null) {
                // Status -3 marks the message and reports a failed message with the manager's
                // session id. Status 0 takes the message out, updates its timestamp, state and
                // transit flag, and puts it back. Status 1 marks delivery up to the timestamp.
                // Status 2 marks read up to the timestamp, unless the receipt is the local user's
                // own.
                when (received.status.toInt()) {
                    -3 -> {
                        message!!.setDeliveryState(received.status)
                        receiptHandler.chatEventBus.onItemUpdated(XmppEvent.FailedChatMessage(xmppManager.getSessionId()))
                    }
                    0 -> {
                        conversation.removeMessage(message!!)
                        message!!.setXmppTimestamp(received.timestamp)
                        message!!.setDeliveryState(received.status)
                        message!!.updateInTransit()
                        conversation.addMessage(message!!)
                    }
                    1 -> {
                        message!!.setDeliveryState(received.status)
                        conversation.getMessages().markDeliveredUpTo(received.timestamp)
                    }
                    2 -> {
                        // An own read receipt means this user read the conversation elsewhere, so
                        // the unread count is cleared and the notification removed, and the
                        // message's own state is left unchanged.
                        if (isOwnReceipt) {
                            conversation.setUnreadCount(0)
                            receiptHandler.eventBus.post(ChatEvent.PreviewDataModified())
                            receiptHandler.eventBus.post(ChatEvent.RemoveChatNotification(conversation.conversationId))
                            receiptHandler.eventBus.post(ConversationInteraction.MarkMessagesAsRead(conversation.conversationId, false))
                        } else {
                            message!!.setDeliveryState(received.status)
                            conversation.markReadUpTo(received.timestamp)
                        }
                    }
                    else -> message!!.setDeliveryState(received.status)
                }

                // Every handled status is saved through the message updater, and onUpdateDone runs
                // for the conversation only after that save emits.
                val updates = receiptHandler.messageUpdater
                val id = conversation.conversationId
                updates.invoke(message!!, id)
                        .subscribe { receiptHandler.onUpdateDone(conversation) }
            } else {
                Logger.w("ReceiptReceivedHandler", "Received a receipt of an unknown message from $senderJid, messageId: ${received.messageId}")
            }
        }
    }

    @Subscribe
    fun onMessageReceived(received: XmppEvent.MessageReceived) {
        Logger.i("ElrefenChatImpl", "Received a new message with Id: " + received.messageId + " timestamp : " + received.timestamp + " jid : " + received.jid)
        // Read with !! before any other step, so messages arriving before initialize throw here.
        val xmppManager = xmppManager!!
        Logger.d("MessageReceivedHandler", "Handling message " + received.messageId + " of conversation " + received.jid)
        // The body is cut to at most the value returned by getConnectTimeout(); for example, a
        // 10-character body with a value of 4 keeps its first 4 characters. A null body stays
        // null.
        val text: String? = if (received.body != null) {
            val body = received.body
            val min = Math.min(body.length, messageHandler.configurationProvider.get().getConnectTimeout())
            body.substring(0, min)
        } else {
            null
        }

        var conversation: Conversation? = null
        // Error stanzas never add messages. The matching sent message is marked -3 and a
        // failed-message event is sent, or a warning is logged when no conversation or message
        // matches.
        if (received.type == XmppEvent.MessageReceived.Type.ERROR) {
            val optional = messageHandler.conversationStore.findByJid(received.jid)
            if (optional.isPresent) {
                val failed = optional.get().findMessage(received.messageId)
                if (failed != null) {
                    failed.setDeliveryState((-3).toByte())
                    val bus = messageHandler.chatEventBus
                    val sessionId = xmppManager.getSessionId()
                    bus.onItemUpdated(XmppEvent.FailedChatMessage(sessionId))
                    return
                }

                Logger.w("MessageReceivedHandler", "Error received but no message found for messageId = " + received.messageId)
                return
            }

            Logger.w("MessageReceivedHandler", "Error received but no conversation found for " + received.jid)
            return
        } else if (!ConversationUseCase.hasText(text) && !ConversationUseCase.hasText(received.richBody)) {
            Logger.w("MessageReceivedHandler", "Empty message received")
            return
        } else {
            // exists records whether the conversation was already there; it is set false whenever
            // one is created below, which later chooses between a modified event and a
            // created-or-deleted event.
            var exists = messageHandler.conversationStore.hasParticipant(received.jid)
            if (exists) {
                conversation = messageHandler.conversationStore.findByJid(received.jid).orElse(null as Conversation?)
            }

            Logger.d("MessageReceivedHandler", "Conversation " + received.jid + " exists? " + exists)
            if (conversation == null) {
                if (received.type == XmppEvent.MessageReceived.Type.GROUP) {
                    Logger.e("MessageReceivedHandler", "Group not found for message with id: " + received.messageId)
                    // A group message for an unknown room is kept only if the API returns at least
                    // one group for the JID. The first entry becomes the new group conversation,
                    // and a successful GroupDataReceived, the event type onGroupDataReceived
                    // handles, is posted. No groups or a failed creation drops the message.
                    val groups: List<GroupChatInfoDTO>? = messageHandler.chatApi.getGroupsOf(received.jid)
                    if (groups != null && !groups.isEmpty()) {
                        try {
                            val data = GroupChatInfoDTOToGroupDataMapper.map(groups[0])
                            conversation = messageHandler.conversationStore.createGroupConversation(data) as Conversation
                            messageHandler.eventBus.post(ChatEvent.GroupDataReceived(data, true))
                            Logger.d("MessageReceivedHandler", "GroupConversation created with id " + (conversation as GroupConversation).conversationId + " and jid " + (conversation as GroupConversation).jid)
                        } catch (e: CouldNotCreateConversationException) {
                            Logger.e("MessageReceivedHandler", "Could not create conversation for $groups", e as Throwable)
                            return
                        }

                        exists = false
                    } else {
                        return
                    }
                } else {
                    // A one-to-one conversation is created from a draft whose avatar comes from
                    // the configuration's getLogger() value, and whose title comes from the
                    // message when one is present.
                    val jid = received.jid
                    val draft = ConversationDraft(jid)
                    draft.avatar = messageHandler.configurationProvider.get().getLogger()
                    if (received.title != null) {
                        draft.title = received.title
                    }

                    try {
                        conversation = messageHandler.conversationStore.fromMessage(draft) as Conversation
                        Logger.d("MessageReceivedHandler", "Conversation created with id " + conversation!!.conversationId + " and jid " + conversation.jid)
                    } catch (e: CouldNotCreateConversationException) {
                        Logger.e("MessageReceivedHandler", "Could not create conversation for $draft", e as Throwable)
                        return
                    }

                    exists = false
                }
            }

            // Counted as known only if a conversation exists and is not inactive; with exists,
            // this selects the event posted at the end.
            val isKnown = conversation != null && !conversation.inactive
            val fromMe = received.fromMe
            val messageId = received.messageId
            // A message without an id gets a generated one, and one without a timestamp gets the
            // current time in milliseconds as a string.
            val resolvedMessageId = messageId ?: StanzaUtils.generateId()
            val timestamp = received.timestamp
            val resolvedTimestamp = timestamp ?: System.currentTimeMillis().toString()
            val type: AuthorType = AuthorTypeResolver.resolveAuthorType(received.jid, AuthorType.fromStringOrNull(received.authorType))
            val author = received.author
            val optional = Optional.ofNullable(received.counterpartName)
            val item: ChatMessage = ChatMessageFactory.createMessage(MessageAuthor(author, type, optional), fromMe, text, received.richBody, resolvedTimestamp, resolvedMessageId)

            val status: XmppEvent.MessageReceived.Status = received.status
            // Status OK is stored as delivery state 1, ERROR as -4, and every other status, such
            // as the NOTHING that onPushReceived uses, as 0.
            val statusCode = when (status) {
                XmppEvent.MessageReceived.Status.OK -> 1
                XmppEvent.MessageReceived.Status.ERROR -> -4
                else -> 0
            }
            item.setDeliveryState(statusCode.toByte())

            val autoRead = messageHandler.messageClassifier.isGroupEvent(item)
            val needsAttention = messageHandler.messageClassifier.isOtherEvent(item)
            val isQuestion = messageHandler.messageClassifier.isQuestionWithPrompt(item)
            // Only messages that are neither silent nor sent by this user go through the
            // store-and-notify path at the end.
            val shouldStore = !received.silent && !fromMe
            if (isQuestion) {
                val bus = messageHandler.eventBus
                bus.post(QuestionEvents.QuestionReceived((item as ChatQuestionSingleChoiceMessage).prompt))
            }

            // For a conversation that was empty before this message, history is requested when the
            // user is a member, the connection monitor reports connected and the conversation is
            // stale.
            val isEmpty: Boolean? = conversation?.isEmpty
            if (isEmpty!!) {
                val id = conversation!!.conversationId
                val connected = messageHandler.connectionMonitor.isConnected()
                if (messageHandler.conversationStore.isMember(id) && connected) {
                    if (conversation.isStale()) {
                        messageHandler.chatApi.setName(conversation.conversationId, conversation.getLastMessageId())
                    }
                } else {
                    Logger.w("MessageReceivedHandler", "Attemting to fetch history when not connected for " + conversation.conversationId)
                }
            }

            // Taken before the new message goes in, so it reflects unread messages that were
            // already there.
            val hadUnread = conversation!!.unreadCount > 0
            Logger.d("MessageReceivedHandler",
                "Add message `${item.getBody()}` to conversation ${conversation.conversationId} from ${item.getAuthor()}")
            // The unread messages are read under the conversation's lock, as the message goes in: a history page,
            // taken in under that lock, replaces the conversation's messages, and this message's notification needs them.
            val unread = synchronized(conversation) {
                conversation.injectMessages(Collections.singletonList(item))
                conversation.getUnreadMessages()
            }

            // Parsed as (autoRead && !needsAttention) || isRead. For example, a group event that
            // needs no attention arriving in a conversation with no earlier unread messages clears
            // the unread count and its notification, while the same event after earlier unread
            // messages leaves them.
            val markAsRead = autoRead && !needsAttention || received.isRead
            if (fromMe || !hadUnread && markAsRead) {
                conversation.setUnreadCount(0)
                messageHandler.eventBus.post(ChatEvent.RemoveChatNotification(conversation.conversationId))
            }

            // A delivery receipt goes back only for live one-to-one messages that asked for one
            // and are not chat events; delayed and group messages never get one here.
            if (received.receiptRequested && !received.isDelayed && !item.isChatEvent() &&
                received.type != XmppEvent.MessageReceived.Type.GROUP) {
                val bus = messageHandler.xmppActionBus
                val jid = received.jid
                val receivedTimestamp = received.timestamp
                bus.onItemUpdated(XmppAction.SendRecipientDelivered(jid, receivedTimestamp))
            }

            // Messages that should not be stored, muted conversations, and conversations that
            // hasConversation reports only produce events: modified for a known existing
            // conversation, created-or-deleted otherwise. Every other message is saved first, and
            // onMessageStored runs with the unread list taken earlier.
            if (!shouldStore || conversation.isMuted() || messageHandler.conversationStore.hasConversation(conversation.conversationId)) {
                if (exists && isKnown) {
                    val id = conversation.conversationId
                    val chatEvent = ChatEvent.ConversationModified(id, 0.toByte())
                    Logger.i("MessageReceivedHandler", "RICO4675 - ElrefenChatImpl notifyConversationModified called with id:$id with event: $chatEvent")
                    messageHandler.eventBus.post(chatEvent)
                    messageHandler.notifyPreviewDataModified()
                } else {
                    Logger.i("MessageReceivedHandler", "notifyConversationCreatedOrDeleted")
                    messageHandler.eventBus.post(ChatEvent.ConversationCreatedOrDeleted())
                }
            } else {
                val id = conversation.conversationId
                // Taken now, as the unread messages above: a history page that comes before the store is done replaces the
                // conversation's messages.
                val jid = conversation.getRemoteJid()
                // A group's and the care conversation's notification bear the conversation's name (the care's author has none).
                val title = if (id.isGroup || conversation is CustomerCareConversation) conversation.title else null
                messageHandler.messageUpdater.invoke(item, id)
                        .subscribe { messageHandler.onMessageStored(id, jid, title, unread) }
            }
        }
    }

    @Subscribe
    fun onNotificationReceived(received: XmppEvent.NotificationReceived) {
        val notification = ChatEvent.NotificationReceived(received.notification)
        notificationBus.invoke(notification)
    }

    @Subscribe
    fun onParticipantModified(modified: XmppEvent.ParticipantModified) {
        val optional = conversationStore.findByJid(modified.roomJid)
        // Only group conversations are handled; other JIDs and unknown rooms are dropped with a
        // warning.
        if (!optional.isPresent || !optional.get().conversationId.isGroup) {
            Logger.w("ElrefenChatImpl", "on Participant Modified for a non-existing or non-group roomJid: ${modified.roomJid}")
            return
        }

        val conversation = optional.get() as GroupConversation
        Logger.i("ElrefenChatImpl", "onParticipantModified  : " + modified.roomJid + modified.resource + " : " + modified.affiliation + ", room joined : " + conversation.joinState)
        var changed = false

        // A read-only flag, when the event carries one, is applied and persisted before the type
        // checks, whatever the type.
        modified.readOnly.ifPresent { readOnly -> applyReadOnly(conversation, readOnly) }
        // Granted membership adds the participant, revoked membership removes them, and a ban only
        // changes the affiliation of a participant already listed. Any of the three posts the
        // modification and participant-change events; other types only refresh the preview.
        if (modified.type == XmppEvent.ParticipantModified.Type.membershipGranted) {
            conversation.addParticipant(GroupConversation.Participant(modified.user.name, modified.affiliation))
            conversation.notifyChange()
            changed = true
        } else if (modified.type == XmppEvent.ParticipantModified.Type.membershipRevoked) {
            conversation.removeParticipant(modified.user.name)
            changed = true
        } else if (modified.type == XmppEvent.ParticipantModified.Type.banned) {
            val participant = conversation.participants[modified.user.name]
            if (participant != null) {
                participant.affiliation = modified.affiliation
            }

            changed = true
        }

        if (changed) {
            notifyConversationModified(conversation.conversationId)
            eventBus.post(ChatEvent.ParticipantsChanged())
            conversation.notifyChange()
        }

        notifyPreviewDataModified()
    }

    private fun applyReadOnly(conversation: GroupConversation, readOnly: Boolean) {
        conversation.setReadOnly(readOnly)
        readOnlyStore!!.get()!!.setReadOnly(conversation.conversationId, readOnly)
    }

    @Subscribe
    fun onPresenceReceived(received: XmppEvent.PresenceReceived) {
        val jid = received.from
        // Only presence from other users who are in the contact roster is tracked; the local
        // user's own presence is ignored.
        if (jid.name != chatConfig!!.userName &&
                userIdentity.findContact(jid.name).isPresent) {
            val wasOnline = presenceRegistry.isAvailable(jid)
            var changed = false
            val isOnlineNow = presenceRegistry.isAvailable(jid)
            // Presence from a contact not yet online and now available is stored. A contact who is
            // tracked and now unavailable is removed. A contact who is tracked and available has
            // only the away flag updated.
            if (!isOnlineNow && received.available) {
                presenceRegistry.updatePresence(Presence(jid, received.priority, received.away))
                if (!wasOnline) {
                    changed = true
                }
            } else if (presenceRegistry.hasPresence(jid) && !received.available) {
                presenceRegistry.remove(jid)
            } else if (presenceRegistry.hasPresence(jid) && received.available) {
                presenceRegistry.setAway(jid, received.away)
            }

            // Going from online to offline stamps the last-seen time, and either change of online
            // state counts as a change; only changes for JIDs with a conversation post
            // PresenceChanged.
            if (wasOnline && !presenceRegistry.isAvailable(jid)) {
                presenceRegistry.setLastSeen(jid, System.currentTimeMillis())
                changed = true
            } else if (!wasOnline && presenceRegistry.isAvailable(jid)) {
                changed = true
            }

            if (changed && conversationStore.hasParticipant(received.from)) {
                val optional = conversationStore.findByJid(received.from)
                optional.ifPresent { conversation -> notifyPresenceFor(conversation) }
            }
        }
    }

    private fun notifyPresenceFor(conversation: Conversation) {
        notifyPresenceChanged(conversation.conversationId)
    }

    @Subscribe
    fun onResourceReceived(received: XmppEvent.JidReceived) {
        // A JID whose name differs from the configured user name is only logged, and it is still
        // passed to the identity store.
        if (received.jid.name != chatConfig!!.userName) {
            Logger.w("ElrefenChatImpl", "Received a Jid that does not match the current userId " + received.jid + " : " + chatConfig!!.userName)
        }

        userIdentity.removeContact(received.jid)
    }

    @Subscribe
    fun onAvatarReceived(received: XmppEvent.AvatarReceived) {
        // Handles only successful results for group rooms with a conversation. When avatarData is
        // present, a new group avatar is built from the event; otherwise
        // chatApi.removeContact(roomJid) runs. AvatarChanged is posted after either branch.
        val found = conversationStore.getByJid(received.roomJid)
        if (found == null || !found.conversationId.isGroup || !received.success) {
            Logger.e("ElrefenChatImpl", "Error setting the avatar!")
            return
        }

        val conversation = found as GroupConversation
        if (received.avatarData != null) {
            conversation.setAvatar(ChatAvatar.create(GroupAvatarRenderInfoFactory.createFromAvatarReceived(received, conversation)))
        } else if (received.avatarData != null && conversation.getAvatar() != null && conversation.getAvatar().renderInfo != null) {
            val avatar = conversation.getAvatar()
            val avatarKey = received.avatarData
            if ((avatar.renderInfo.renderType == AvatarRenderInfo.RenderType.RENDER_GROUP_CHAT_AVATAR) &&
                    avatarKey != (avatar.renderInfo as GroupAvatarRenderInfo).mKey) {
                chatApi!!.removeContact(received.roomJid)
            }
        } else {
            chatApi!!.removeContact(received.roomJid)
        }

        val id = conversation.conversationId
        val changed = ChatEvent.AvatarChanged(id)
        eventBus.post(changed)
    }

    @Subscribe
    fun onSubjectReceived(received: XmppEvent.SubjectReceived) {
        val found = conversationStore.getByJid(received.roomJid)
        if (found != null && found.conversationId.isGroup) {
            val conversation = found as GroupConversation
            val subject = received.subject

            // Nothing happens when the subject is unchanged. A new subject also resets the
            // conversation timestamp to its last message time and posts a SubjectChanged event
            // with the new text.
            if (subject != conversation.subject) {
                conversation.setSubject(subject)
                conversation.notifyChange()
                notifyConversationModified(conversation.conversationId)
                conversation.setConversationTimestamp(conversation.getLastMessageTime())
                notifyPreviewDataModified()
                eventBus.post(ChatEvent.SubjectChanged(conversation.conversationId, subject))
            }
        }
    }

    @Subscribe
    fun onParticipantsInvited(completed: XmppEvent.InvitationCompleted) {
        val conversation = conversationStore.getByJid(completed.roomJid) as GroupConversation
        if (!completed.error.equals(XmppEvent.InvitationCompleted.Error.none)) {
            var errorCode = -100
            if (completed.error.equals(XmppEvent.InvitationCompleted.Error.MaxUsersExceeded)) {
                errorCode = -1
            } else if (completed.error.equals(XmppEvent.InvitationCompleted.Error.AlreadyInvited)) {
                errorCode = -2
            }

            notifyInvitationFailure(conversation.conversationId, errorCode)
        } else {
            notifyPresenceChanged(conversation.conversationId)
        }
    }

    override fun openConversation(id: ConversationId) {
        // Opens with canSendWithoutLogin false, so opening never posts MarkMessagesAsRead from
        // finishOpenConversation.
        openConversationInternal(id, false)
    }

    override fun getSession(id: ConversationId): ConversationWrapper? {
        return openConversationInternal(id, false)
    }

    override fun isActive(id: ConversationId): Boolean {
        return conversationStore.hasConversation(id)
    }

    // findGroupData yields a wrapper for the id or nothing. For a wrapper, the individual contact
    // is followed first, then every conversation id it holds is opened; the wrapper, or null, is
    // returned.
    private fun openConversationInternal(id: ConversationId, canSendWithoutLogin: Boolean): ConversationWrapper? {
        Logger.i("ElrefenChatImpl", "openConversation $id")
        val optional = conversationStore.findGroupData(id)
        optional.ifPresent { wrapper -> followIfNeeded(wrapper) }
        optional.ifPresent { wrapper -> markOpened(canSendWithoutLogin, wrapper) }
        return optional.orElse(null)
    }

    private fun markOpened(canSendWithoutLogin: Boolean, wrapper: ConversationWrapper) {
        wrapper.getConversationIds().forEach { id -> finishOpenConversation(canSendWithoutLogin, wrapper, id) }
    }

    // MarkMessagesAsRead is posted only when canSendWithoutLogin is true and the wrapper reports
    // not available. The notification and message placeholder are cleared in every case before
    // history is requested for a stored conversation.
    private fun finishOpenConversation(canSendWithoutLogin: Boolean, wrapper: ConversationWrapper, id: ConversationId) {
        val fetchesHistory = wrapper.isAvailable()
        if (canSendWithoutLogin && !fetchesHistory) {
            eventBus.post(ConversationInteraction.MarkMessagesAsRead(id))
        }

        removeChatNotification(id)
        conversationStore.takeMessagesPlaceholder(id)
        conversationStore.findConversation(id).ifPresent { conversation -> fetchHistoryIfConnected(conversation) }
    }

    private fun followIfNeeded(wrapper: ConversationWrapper) {
        if (wrapper.isIndividual()) {
            eventBus.dispatch(XmppAction.FollowJid(wrapper.getRemoteJid()))
        }
    }

    override fun getSessionByJid(jid: Jid?): ConversationWrapper? {
        // A null JID throws; a JID that is no conversation participant returns null, and otherwise
        // findGroupData for that conversation is read with get().
        if (jid == null) {
            throw IllegalArgumentException("userId must not be null")
        } else {
            return if (conversationStore.hasParticipant(jid))
                conversationStore.findGroupData(conversationStore.getByJid(jid).conversationId).get()
            else null
        }
    }

    private fun fetchHistoryIfConnected(conversation: Conversation) {
        // History is requested, starting from the last message id, only for stale conversations
        // where the user is a member and the connection monitor reports connected.
        if (isConnectedFor(conversation.conversationId)) {
            if (conversation.isStale()) {
                chatApi!!.setName(conversation.conversationId, conversation.getLastMessageId())
            }
        } else {
            Logger.w("ElrefenChatImpl", "Attemting to fetch history when not connected for " + conversation.conversationId.toString())
        }
    }

    override fun closeConversation(id: ConversationId) {
        conversationClosedListener.onClosed(id)
    }

    override fun pause() {
        // Asks whether any conversation has unread items; the answer arrives asynchronously and
        // only the done path is handled.
        previewProvider.invoke().let { observable ->
            observable.onDone { hasUnread -> handleNotificationSeen(hasUnread) }
        }
    }

    private fun handleNotificationSeen(hasUnread: Boolean?) {
        // A null answer throws on !!. With unread items while logged in, SendNotificationsSeen is
        // sent unless seenNotifier is marked pending. When not logged in, seenNotifier is put on
        // chatEventBus once and marked pending, so it can act after login.
        if (hasUnread!!) {
            if (stateProvider.hasPendingState()) {
                if (!seenNotifier.notificationsPending) {
                    seenNotifier.subscriptionBus.onItemUpdated(SendNotificationsSeen())
                }
                return
            }
            seenNotifier.eventBus = chatEventBus
            if (!seenNotifier.notificationsPending) {
                seenNotifier.eventBus.onItemAdded(seenNotifier)
                seenNotifier.notificationsPending = true
            }
        }
    }

    override fun getSessionFor(id: ConversationId, jid: Jid): ConversationWrapper? {
        // The participant conversation is taken from the store, the list-change event is posted,
        // and then the conversation is opened like openConversation.
        conversationStore.getParticipantConversation(id, jid)
        notifyConversationCreatedOrDeleted()
        return openConversationInternal(id, false)
    }

    private fun createGroupConversation(jids: Array<Jid>): ConversationId {
        // All given JIDs form the new conversation, whose id is returned after the list-change
        // event is posted.
        val id = conversationStore.createConversationWithParticipants(*jids).conversationId
        notifyConversationCreatedOrDeleted()
        return id
    }

    // @Synchronized with initialize. Every logout callback runs first, under the set's monitor and
    // outside the try, so a callback that throws stops the logout. An exception from sending the
    // Logout action is only logged.
    @Synchronized
    override fun logout() {
        Logger.i("ElrefenChatImpl", "Requesting logout")
        synchronized(logoutListeners) {
            val callbacks = logoutListeners.iterator()
            while (callbacks.hasNext()) {
                val callback = callbacks.next()
                callback!!.onSessionReady()
            }
        }

        try {
            xmppActionBus.onItemSelected(XmppAction.Logout())
            // When not logged in, ChatDisconnected is posted here directly after the Logout action
            // is sent.
            if (!isLoggedIn) {
                notifyChatDisconnected()
            }

            Logger.i("ElrefenChatImpl", "Requested logout")
        } catch (e: Exception) {
            Logger.e("ElrefenChatImpl", "There was an error closing chat", e as Throwable)
        }
    }

    override fun attachTag(tag: ChatSession.ChatSessionTag?) {
        connectListeners.add(tag)
    }

    override fun removeListener(tag: ChatSession.ChatSessionTag?) {
        connectListeners.remove(tag)
    }

    override fun attachCallback(callback: ChatSession.ChatSessionCallback?) {
        logoutListeners.add(callback)
    }

    override fun renameGroup(id: ConversationId, subject: String): Promise<Void, Throwable, Void>? {
        // Runs on a background job. The subject is sent only when the user is a member, the
        // connection monitor reports connected and the subject is not empty; otherwise the job
        // returns without sending.
        return jobExecutor.postRunnable(JobConfig.BACKGROUND) { sendRoomSubject(id, subject) }
    }

    private fun sendRoomSubject(id: ConversationId, subject: String) {
        if (isConnectedFor(id) && !StanzaUtils.isEmptyString(subject)) {
            xmppActionBus.onItemSelected(XmppAction.ChangeRoomSubject(conversationStore.getConversation(id).jid, subject))
        }
    }

    override fun leaveGroup(id: ConversationId): Promise<Void, Throwable, Void>? {
        // The background job does something only while the connection monitor reports connected
        // and the conversation is stored; it then marks the group JOINING, subscribes its room
        // listeners and sends JoinRoom with the user name.
        return jobExecutor.postRunnable(JobConfig.BACKGROUND) { doJoinRoom(id) }
    }

    private fun doJoinRoom(id: ConversationId) {
        if (connectionMonitor.isConnected) {
            conversationStore.findConversation(id).ifPresent { conversation -> sendJoinRoom(conversation) }
        }
    }

    private fun sendJoinRoom(found: Conversation) {
        val conversation = found as GroupConversation
        conversation.joinState = GroupConversation.JoinState.JOINING
        xmppActionBus.onItemUpdated(XmppAction.SubscribeRoomListeners(Collections.singleton(conversation.jid)))
        // A timestamp of -1 is replaced with the current time before joining; any other value is
        // kept.
        if (conversation.conversationTimestamp == -1L) {
            conversation.setConversationTimestamp(System.currentTimeMillis())
        }

        xmppActionBus.onItemUpdated(XmppAction.JoinRoom(found.jid, chatConfig!!.userName))
    }

    override fun updateGroupInfo(id: ConversationId, avatarId: String, avatarUrl: String, groupData: String, avatarIsReadOnly: Boolean): Promise<Void, Throwable, Void>? {
        // The avatar change is sent on a background job only after canOperateOn passes for the id.
        return jobExecutor.postRunnable(JobConfig.BACKGROUND) { doChangeRoomAvatar(id, avatarId, avatarUrl, groupData, avatarIsReadOnly) }
    }

    private fun doChangeRoomAvatar(id: ConversationId, avatarId: String, avatarUrl: String, groupData: String, avatarIsReadOnly: Boolean) {
        if (canOperateOn(id)) {
            xmppActionBus.onItemSelected(XmppAction.ChangeRoomAvatar(conversationStore.getConversation(id).jid, avatarId, avatarUrl, groupData, avatarIsReadOnly))
        }
    }

    override fun muteGroup(id: ConversationId): Promise<Void, Throwable, Void>? {
        // The background job sends LeaveRoom with the local JID once canOperateOn passes for the
        // id.
        return jobExecutor.postRunnable(JobConfig.BACKGROUND) { doLeaveRoom(id) }
    }

    private fun doLeaveRoom(id: ConversationId) {
        if (canOperateOn(id)) {
            val conversation = conversationStore.getConversation(id) as GroupConversation
            xmppActionBus.onItemSelected(XmppAction.LeaveRoom(conversation.jid, userIdentity.localJid))
        }
    }

    override fun archiveGroup(id: ConversationId): Promise<Void, Throwable, Void>? {
        // After canOperateOn passes, the background job sends CloseRoom and ConversationClosed for
        // a stored conversation. It then calls setMuted with true, which also marks the
        // conversation read, deletes its history and calls the API.
        return jobExecutor.postRunnable(JobConfig.BACKGROUND) { doCloseRoom(id) }
    }

    private fun doCloseRoom(id: ConversationId) {
        if (canOperateOn(id)) {
            conversationStore.findConversation(id).ifPresent { conversation -> sendCloseRoom(conversation) }
            setMuted(id, true)
        }
    }

    private fun sendCloseRoom(conversation: Conversation) {
        xmppActionBus.onItemSelected(XmppAction.CloseRoom(conversation.jid, userIdentity.localJid))
        chatEventBus.onItemSelected(ChatEvent.ConversationClosed(conversation.conversationId))
    }

    override fun inviteMembers(id: ConversationId, users: List<Jid>): Promise<Void, Throwable, Void>? {
        // A null user list or a failed canOperateOn check skips the invitation; otherwise
        // InviteToRoom carries the room JID and the whole list.
        return jobExecutor.postRunnable(JobConfig.BACKGROUND) { doInviteToRoom(id, users) }
    }

    private fun doInviteToRoom(id: ConversationId, users: List<Jid>?) {
        if (canOperateOn(id) && users != null) {
            conversationStore.findConversation(id).ifPresent { conversation -> sendInvite(users, conversation) }
        }
    }

    private fun sendInvite(users: List<Jid>, conversation: Conversation) {
        xmppActionBus.onItemSelected(XmppAction.InviteToRoom(conversation.jid, users))
    }

    override fun setGroupTopic(id: ConversationId, users: String): Promise<Void, Throwable, Void>? {
        // The background job sends BanFromRoom for the group's JID with the given string, once
        // canOperateOn passes and the string is not null.
        return jobExecutor.postRunnable(JobConfig.BACKGROUND) { doBanFromRoom(id, users) }
    }

    private fun doBanFromRoom(id: ConversationId, users: String?) {
        if (canOperateOn(id) && users != null) {
            val conversation = conversationStore.getConversation(id) as GroupConversation
            xmppActionBus.onItemSelected(XmppAction.BanFromRoom(conversation.jid, users))
        }
    }

    // canOperateOn needs login (hasPendingState), while isConnectedFor needs only the connection
    // monitor; both also need membership of the conversation.
    private fun canOperateOn(id: ConversationId): Boolean {
        return this.checkConversationKnown(id, stateProvider.hasPendingState())
    }

    private fun isConnectedFor(id: ConversationId): Boolean {
        return this.checkConversationKnown(id, connectionMonitor.isConnected)
    }

    // Membership is checked first, and the same warning is logged whether membership or the state
    // flag made the check fail.
    private fun checkConversationKnown(id: ConversationId, state: Boolean): Boolean {
        var canOperateHere = conversationStore.isMember(id)
        canOperateHere = state && canOperateHere
        if (!canOperateHere) {
            Logger.w("ElrefenChatImpl", "HttpRequest to operate on an unknown conversation " + id.toString())
        }

        return canOperateHere
    }

    @Subscribe
    fun onPushReceived(received: ChatEvent.PushReceived) {
        // Only pushes of the listed types, or whose type parses to 124, become messages; any other
        // push is ignored.
        if (received.hasType("1v1") ||
                received.hasType("group") ||
                received.type?.toIntOrNull() == 124 ||
                received.hasType("msisdn") ||
                received.hasType("alphanumeric")) {
            val type = if (received.conversationId.isGroup) XmppEvent.MessageReceived.Type.GROUP else XmppEvent.MessageReceived.Type.CHAT
            // A push for a conversation the user is not a member of creates it from a draft,
            // aborting on failure, and for groups the group details are requested from the API as
            // well.
            if (!conversationStore.isMember(received.conversationId)) {
                val draft = ConversationDraft(received.jid)
                draft.title = received.title
                draft.conversationId = received.conversationId
                try {
                    conversationStore.fromMessage(draft)
                } catch (e: CouldNotCreateConversationException) {
                    Logger.e("ElrefenChatImpl", "Could not create conversation for $draft", e as Throwable)
                    return
                }

                if (received.conversationId.isGroup) {
                    chatApi!!.fetchConversationGroups(received.conversationId)
                }
            }

            // The push counts as sent by this user only when its author type is USER and its
            // author is the local user name.
            val fromMe = AuthorType.USER.equals(received.authorType) && userIdentity.localUsername.equals(received.author)
            // The push is replayed as an XMPP message by a direct call, so onMessageReceived
            // applies its own checks to it. With Status.NOTHING it is stored as delivery state 0,
            // and with a null message id it gets a generated id.
            onMessageReceived(XmppEvent.MessageReceived(received.jid, received.author, fromMe,
                    XmppEvent.MessageReceived.Status.NOTHING, received.body, received.richBody, null, null,
                    received.xmppTimestamp, type, false, false, null, received.counterpartName, received.authorType.type, false))
        }
    }

    private fun canLogin(): Boolean {
        // Needs initialize plus non-empty user name, password and server name; connect state is
        // not checked here.
        return isInitialized &&
                !StanzaUtils.isEmptyString(chatConfig!!.userName) &&
                !StanzaUtils.isEmptyString(chatConfig!!.password) &&
                !StanzaUtils.isEmptyString(chatConfig!!.serverName)
    }

    @Subscribe
    fun onUserActive(active: ChatEvent.UserActive) {
        // Any pending low-communication or disconnect job is cancelled first, so activity always
        // wins over a scheduled inactivity action.
        if (inactivityTimer != null) {
            inactivityTimer!!.cancel()
            inactivityTimer = null
        }

        // With compression enabled, a logged-in session sends SetLowCommState(false) on a
        // background job only while low-communication is on. When not logged in, the local flag is
        // just set to false.
        if (chatConfig!!.isCompressionEnabled()) {
            if (isInitialized && stateProvider.hasPendingState()) {
                Logger.i("ElrefenChatImpl", "onUserActive when logged -> send and set low-comm state as disabled")
                if (lowCommConfig!!.enabled) {
                    jobExecutor.postRunnableLegacy({ setLowCommStateOff() }, JobConfig.BACKGROUND)
                }
            } else {
                Logger.i("ElrefenChatImpl", "onUserActive when not logged -> set low-comm state as disabled")
                lowCommConfig!!.enabled = false
            }
        }

        // Activity also logs in again when the session is initialized, not logged in, and has
        // credentials.
        if (isInitialized && !stateProvider.hasPendingState() && canLogin()) {
            login()
        }
    }

    private fun setLowCommStateOff() {
        xmppActionBus.onItemSelected(XmppAction.SetLowCommState(false))
    }

    // Holds the monitor of the id collection the repository returns while walking it. For each
    // stored conversation, it requests history from that conversation's last message id.
    private fun fetchHistoryForAll() {
        if (conversationStore.getConversationCount() > 0) {
            synchronized(conversationStore.getConversationIds()) {
                val iterator: Iterator<*> = conversationStore.getConversationIds().iterator()
                while (iterator.hasNext()) {
                    val conversationId = iterator.next() as ConversationId
                    val optional = conversationStore.findConversation(conversationId)
                    if (optional.isPresent) {
                        chatApi!!.setName(conversationId, optional.get().getLastMessageId())
                    }
                }
            }
        }
    }

    @Subscribe
    fun onUserInactive(inactive: ChatEvent.UserInactive) {
        // Only one of two jobs is scheduled. With compression enabled, a timer task enters
        // low-communication state after the delay. Otherwise, if disconnectWhenInactive is set, a
        // disconnect is scheduled. Example: delaySeconds 30 schedules the job after 30000 ms. The
        // previous job is always cancelled first.
        if (chatConfig!!.isCompressionEnabled()) {
            if (inactivityTimer != null) {
                inactivityTimer!!.cancel()
            }

            inactivityTimer = jobExecutor.createNamedJob("ElrefenChatImplTimer")
            inactivityTimer!!.schedule(EnterLowCommStateTimerTask(stateProvider, lowCommConfig, xmppActionBus), (inactive.delaySeconds).toLong() * 1000L)
        } else if (inactive.disconnectWhenInactive) {
            if (inactivityTimer != null) {
                inactivityTimer!!.cancel()
            }

            Logger.i("ElrefenChatImpl", "Disconnecting chat in " + (inactive.delaySeconds).toLong() * 1000L + " ms")
            inactivityTimer = jobExecutor.createNamedJob("ElrefenChatImplTimer")
            // When it fires, the session listener is reset first. Disconnect is sent only if still
            // logged in, and any exception is logged rather than thrown on the timer thread.
            inactivityTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    sessionListener!!.onSessionReset()
                    Logger.i("ElrefenChatImpl", "Disconnect requested")

                    try {
                        if (isLoggedIn) {
                            Logger.i("ElrefenChatImpl", "disconnect - isConnectingOrConnected, disconnect action to be triggered")
                            xmppActionBus.onItemSelected(XmppAction.Disconnect())
                        } else {
                            Logger.w("ElrefenChatImpl", "Cannot disconnect without be logged")
                        }
                    } catch (e: Exception) {
                        Logger.e("ElrefenChatImpl", "Error while disconnect. Exception", e as Throwable)
                    }
                }
            }, (inactive.delaySeconds).toLong() * 1000L)
        }
    }

    @Subscribe
    fun onNotificationsSeenEvent(received: NotificationsSeenReceived) {
        // An incoming seen confirmation is forwarded to the chat event bus as
        // MarkNotificationsSeen.
        chatEventBus.onItemDeselected(ChatEvent.MarkNotificationsSeen())
    }

    override fun getSessionsByJids(vararg users: Jid?): ConversationWrapper? {
        // An empty list or a null first JID throws. A single JID reuses its existing conversation,
        // and canSendWithoutLogin stays true only when none exists. Several JIDs always create a
        // new group conversation with canSendWithoutLogin true. Example: one JID with a stored
        // chat opens it with false.
        if (users.isEmpty() || users[0] == null) {
            throw IllegalArgumentException("At least one userId must be provided to start a conversation")
        } else {
            var canSendWithoutLogin = true
            var optional = Optional.empty<Conversation>()
            if (users.size == 1) {
                optional = conversationStore.findByJid(users[0])
                canSendWithoutLogin = !optional.isPresent
            }

            @Suppress("UNCHECKED_CAST")
            return openConversationInternal(
                    optional.map { conversation -> conversation.conversationId }
                            .orElseGet { createGroupConversation(users as Array<Jid>) }!!,
                    canSendWithoutLogin
            )
        }
    }

    // This parameterless overload always answers false, unlike isActive(id), which asks the
    // repository.
    override fun isActive(): Boolean = false
}
