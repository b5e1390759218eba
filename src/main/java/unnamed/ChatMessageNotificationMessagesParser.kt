package unnamed

import com.elrefen.chat.data.message.BalanceChatMessage
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.chat.data.message.VideoContentChatMessage
import com.elrefen.deferred.DeferredManager
import com.elrefen.deferred.Promise
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotificationMessage
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotificationMessage.Type

/**
 * Builds one notification line per unread message: an author name, a content line and a message
 * type.
 */
open class ChatMessageNotificationMessagesParser(private val deferredManager: DeferredManager,
                                                 private val deferredFactory: DeferredFactory,
                                                 private val participantNotificationParser: ChatMessageResolver,
                                                 private val resourceProvider: ResourceProvider,
                                                 private val chatMessageHelper: MessageTypeDetector,
                                                 private val balanceTransferSummaryRenderer: BalanceTransferSummaryRenderer) {

    open fun parse(chatMessages: List<ChatMessage>): Promise<ChatMessageNotificationMessages,
            ChatMessageParserError, Unit> {
        // An empty list resolves at once with no messages and never consults the author resolver.
        if (chatMessages.isEmpty()) {
            val deferred = deferredFactory.build<ChatMessageNotificationMessages, ChatMessageParserError, Unit>()
            deferred.resolve(ChatMessageNotificationMessages(emptyList()))
            return deferred
        }

        // Type and content are computed straight away. Only the author name is resolved
        // asynchronously.
        val mapFn = { unreadMessage: ChatMessage ->
            val type = getNotificationMessageType(unreadMessage)
            val messageContent = getMessageContentLine(unreadMessage)

            val deferred = deferredFactory.build<String, Exception, Void>()
            val author = unreadMessage.getAuthor()

            val authorNameFallback = lazy {
                // Lazy, so the string resource is looked up only when a fallback is actually
                // needed. Order: the author's optional name, then the unknown-contact string.
                author.optionalName.orElse(resourceProvider.getString(R.string.unknown_contact_name))
            }

            participantNotificationParser
                    .resolveAuthor(author)
                    .onDone(CallbackThread.Local.Current) { participant -> deferred.resolve(participant.name ?: authorNameFallback.value) }
                    .onFail(CallbackThread.Local.Current) {
                        // An author lookup failure resolves with the fallback name rather than
                        // rejecting, so one bad author does not fail the whole batch.
                        deferred.resolve(authorNameFallback.value)
                    }

            deferred.bind(CallbackThread.Local.Current, MessageBuilder(messageContent, type))
        }

        val messageFn = ResultsCollector
        val errorHandler = ParserErrorHandler
        val progressHandler = ProgressHandler


        // One promise per message, created in list order and combined into a single result.
        @Suppress("UNCHECKED_CAST")
        return DeferredBinder.bind(deferredManager.`when`(chatMessages.map(mapFn)),
                CallbackThread.Local.Current, messageFn, errorHandler, progressHandler)
                as Promise<ChatMessageNotificationMessages, ChatMessageParserError, Unit>
    }

    /**
     * Every failure collapses into the single ChatMessageParserError object, and the original
     * cause is dropped.
     */
    private object ParserErrorHandler : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            return ChatMessageParserError.INSTANCE
        }
    }

    private object ResultsCollector : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            // Each result is the ChatNotificationMessage produced by MessageBuilder.
            val results = p1 as MultipleResults
            return ChatMessageNotificationMessages(results.map { it.result as ChatNotificationMessage })
        }
    }

    private object ProgressHandler : (Any?) -> Any? {
        override fun invoke(p1: Any?) {
        }
    }

    private class MessageBuilder(private val body: String, private val type: ChatNotificationMessage.Type) : (Any?) -> Any? {
        override fun invoke(authorName: Any?): Any? {
            val string = authorName as String
            return ChatNotificationMessage(string, body, type)
        }
    }

    /**
     * Balance transfers use their trimmed rendered summary, and video content uses its caption.
     * Everything else uses the raw body.
     */
    private fun getMessageContentLine(unreadMessage: ChatMessage): String {
        val text: String
        if (chatMessageHelper.isBalanceMessage(unreadMessage)) {
            val balanceChatMessage = unreadMessage as BalanceChatMessage
            text = balanceTransferSummaryRenderer.render(balanceChatMessage).trim()
        } else if (chatMessageHelper.isVideoContent(unreadMessage)) {
            val chunk = (unreadMessage as VideoContentChatMessage).videoContentChunk
            text = chunk.caption
        } else {
            text = unreadMessage.body
        }

        return text
    }

    /**
     * The first matching check wins, so the order matters for a message that matches several
     * checks. TEXT is the default when none match.
     */
    private fun getNotificationMessageType(unreadMessage: ChatMessage): ChatNotificationMessage.Type {
        if (chatMessageHelper.isPhotoMoment(unreadMessage)) {
            return Type.PHOTO
        } else if (chatMessageHelper.isPrerecordedAudio(unreadMessage)) {
            return Type.SOUND_STICKER
        } else if (chatMessageHelper.isUserGeneratedAudio(unreadMessage)) {
            return Type.PTT
        } else if (chatMessageHelper.isVideo(unreadMessage)) {
            return Type.VIDEO
        } else if (chatMessageHelper.isVoicemail(unreadMessage)) {
            return Type.VOICEMAIL
        } else if (chatMessageHelper.isVoipCall(unreadMessage) || chatMessageHelper.isGsmCall(unreadMessage)) {
            return Type.MISSEDCALL
        } else if (chatMessageHelper.isGif(unreadMessage)) {
            return Type.GIF
        } else if (chatMessageHelper.isBalanceMessage(unreadMessage)) {
            return Type.BALANCE_TRANSFER
        }

        return Type.TEXT
    }
}
