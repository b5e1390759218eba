package unnamed

/**
 * Where the user's support chat conversation stands, as SupportChatRepository stores and emits it.
 */
sealed class SupportChatConversationState {
    /** No conversation runs; the chat can be started as assistantInfo tells. */
    data class Available(val assistantInfo: AssistantInfo, val assistantSpecs: Boolean) : SupportChatConversationState()

    /** A conversation was requested and has not been answered yet. */
    object NotStarted : SupportChatConversationState()

    /** Queued for an agent since waitingSince, about estimatedWaitTime to go. */
    data class WaitingInQueue(val estimatedWaitTime: Int, val waitingSince: Long) : SupportChatConversationState()

    /** An agent is talking with the user. */
    object InProgress : SupportChatConversationState()

    /** The conversation has ended. */
    object Finished : SupportChatConversationState()
}

/** Whether the support chat is enabled, and whether a legacy ticket can be opened instead. */
data class AssistantInfo(val chatEnabled: Boolean, val canOpenLegacyTicket: Boolean)

/** A topic the user can start a support chat about. */
data class ChatCategoryData(@JvmField val key: String, @JvmField val text: String, @JvmField val imageUrl: String?)
