package unnamed

/** What one module of the comms hub holds, before it is mapped for the screen. */
sealed class CommsModuleContent

/** A module of conversations: the recent ones or the pinned ones. */
sealed class ConversationsModuleContent(val conversations: List<ConversationPreview>) : CommsModuleContent()

class RecentConversationsModuleContent(conversations: List<@JvmWildcard ConversationPreview>) : ConversationsModuleContent(conversations)

class PinnedConversationsModuleContent(conversations: List<@JvmWildcard ConversationPreview>) : ConversationsModuleContent(conversations)

/** The content channels: the featured ones and those the module lists. */
class ChannelsModuleContent(val featured: List<ChannelPreview>, val channels: List<ChannelPreview>) : CommsModuleContent()
