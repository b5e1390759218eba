package unnamed


import javax.inject.Provider
import com.squareup.otto.Subscribe
import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.conversation.AuthorType
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.notifications.domain.NotificationChannel
import com.elrefen.xmpp.data.Jid

/**
 * Receives chat events from the bus and turns them into system notifications, or clears
 * notifications once conversations are read.
 */
class ChatNotificationsObserver(val bus: BusQueue,
                                private val notificationComponents: NotificationSubject,
                                private val notificationFactories: NotificationBuilderHolder,
                                private val notifier: ChatNotificationPoster,
                                private val settings: NotificationFlags,
                                private val conversationStore: Provider<ConversationReadScheduler>,
                                private val participantNotificationParser: ChatMessageResolver,
                                val seenTracker: ActiveNotificationsReader) {

    init {
        // Registering here means the annotated handlers receive events as soon as the observer is
        // constructed.
        bus.onItemAdded(this)
    }

    @Subscribe
    fun removeChatNotification(removeChatNotification: ChatEvent.RemoveChatNotification) {
        removeConversationNotification(removeChatNotification.conversationId)
    }

    private fun removeConversationNotification(conversationId: ConversationId) {
        conversationStore.get().scheduleRead(conversationId)
    }

    private fun dispatchNotification(notification: ChatEvent.ChatMessageNotification, chatNotification: ChatNotification) {
        // Hidden numbers are checked first, so they always get a plain notification with defaults
        // and never the inbox or big-text style.
        if (Jid.isHiddenNumber(chatNotification.jid.bare)) {
            val builder = notificationFactories.builder.createBuilder(chatNotification)
            val androidNotification = builder.toBuildStep().build()
            notifier.postNotification(androidNotification)
        } else if (chatNotification.hasMultipleMessages()) {
            val chatNotificationBuilder = notificationFactories.builder
            val androidNotification = chatNotificationBuilder.build(chatNotification)
            // The inbox style's lines (InboxNotification) are not carried: the app's notification model has no field
            // for them, so the summary text shows.
            notifier.postNotification(androidNotification)
        } else if (chatNotification.hasSingleTextMessage()) {
            val androidNotification = notificationFactories.builder.build(chatNotification)
            // The big-text style (BigTextNotification) is not carried either; the text is the message's.
            notifier.postNotification(androidNotification)
        } else {
            val androidNotification = notificationFactories.builder.build(chatNotification)
            notifier.postNotification(androidNotification)
        }
        // Uses the event's conversation id, or the same individual-chat fallback built in showChatNotification.
        val conversationId = (notification.conversationId ?: ConversationId.ofUserId(notification.author.authorId)).toString()
        // Runs on the tracker's executor, after the notification has been posted.
        seenTracker.jobDispatcher.postRunnableLegacy(StoreClearJob(seenTracker, conversationId), JobConfig.DEFAULT)
    }

    private fun logParseError(error: ChatMessageParserError) {
        Logger.e("NotificationsObserver", "Error launching chat message notification due to errors parsing messages of notification")
    }

    /**
     * Synchronized so that concurrent mark-seen events do not walk the active notifications at the
     * same time. Each one gets a read scheduled.
     */
    @Synchronized
    @Subscribe
    fun markNotificationsAsSeen(event: ChatEvent.MarkNotificationsSeen) {
        val activeNotifications = seenTracker.activeNotifications
        for (activeNotification in activeNotifications) {
            removeConversationNotification(ConversationId(activeNotification))
        }
    }

    @Subscribe
    fun onChatNotification(notification: ChatEvent.ChatMessageNotification) {
        // With sound disabled, no chat notification is shown at all.
        if (settings.isSoundEnabled()) {
            participantNotificationParser.resolveAuthor(notification.author)
                    .onDone { author -> showChatNotification(notification, author) }
                    .onFail { error -> onAuthorLoadFailed(notification, error) }
        }
    }

    /**
     * A failed author lookup still shows the notification, using an author built from the event
     * alone.
     */
    private fun onAuthorLoadFailed(notification: ChatEvent.ChatMessageNotification, e: Exception) {
        Logger.e("NotificationsObserver", "Error loading notification author: " + e.message)
        val resolver = participantNotificationParser
        val author = notification.author

        val authorId = author.authorId
        val resolvedAuthor: ConversationParticipant
        // Only an MSISDN author with a non-empty id gets a parsed phone number. Every other case
        // becomes a verified contact carrying the event's author name.
        if (author.authorType == AuthorType.MSISDN && StringUtils2.isNotEmpty(authorId)) {
            val msisdn = resolver.phoneFactory.fromNumber(authorId)
            resolvedAuthor = EmptySuggestion(resolver.sessionStore, authorId, msisdn)
        } else {
            val contact = ContactModel(resolver.sessionStore)
            contact.userId = authorId
            contact.verified = true
            contact.name = notification.authorName
            resolvedAuthor = contact
        }
        showChatNotification(notification, resolvedAuthor)

    }

    private fun showChatNotification(notification: ChatEvent.ChatMessageNotification, author: ConversationParticipant?) {
        showChatNotification(notification.jid, notification.authorName, notification, author, notification.soundEnabled)
    }

    private fun showChatNotification(chatNotificationJid: Jid,
                                     authorName: String?,
                                     chatMessageNotification: ChatEvent.ChatMessageNotification,
                                     author: ConversationParticipant?,
                                     pushSound: Boolean) {
        val authorNameProvider = notificationComponents.authorNameProvider
        val notificationJid = chatMessageNotification.jid
        // Hidden numbers always get the fixed resource name
        val name = if (notificationJid != null && Jid.isHiddenNumber(notificationJid.bare)) {
            authorNameProvider.resources.getString(2131820786)
        } else if (!StringUtils2.isNotEmpty(authorName)) {
            // Fallback order: the participant's display name if non-empty, then the author's
            // optional name, then the original empty or null authorName.
            if (author != null && StringUtils2.isNotEmpty(author.name)) author.name else chatMessageNotification.author.optionalName.orElse(authorName)
        } else {
            authorName
        }
        val messageAuthor = chatMessageNotification.author
        // A missing conversation id means an individual chat with the message author.
        val conversationId = chatMessageNotification.conversationId ?: ConversationId.ofUserId(messageAuthor.authorId)
        val channel = if (conversationId.isGroup) NotificationChannel.CHAT_GROUP else NotificationChannel.CHAT_INDIVIDUAL

        val parser = notificationComponents.participantParser

        // If parsing fails, the error is only logged and nothing is posted.
        parser.parse(chatMessageNotification.unreadMessages)
                .pipe<ChatMessageNotificationMessages, ChatMessageParserError, Unit, ChatNotification, ChatMessageParserError, Unit>(CallbackThread.Local.Current,
                        { chatNotificationMessages -> ChatNotification(conversationId.hashCode(), conversationId, chatNotificationJid, name, pushSound, channel, author, MessageGroup(chatNotificationMessages.messages)) },
                        { error -> error })
                .onDone { chatNotification -> dispatchNotification(chatMessageNotification, chatNotification) }
                .onFail { error -> logParseError(error) }
    }
}
