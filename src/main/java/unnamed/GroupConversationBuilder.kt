/*
 * Collects group-specific fields through chained with* setters and public properties, then build()
 * lets the base builder create the conversation and applies every collected value in one
 * updateFromSync call. State stays on the builder until build, and setters may be called in any
 * order before it.
 */
package unnamed

import com.elrefen.chat.conversation.GroupConversation
import com.elrefen.chat.data.domain.ChatAvatar
import com.elrefen.chat.data.domain.GroupType

class GroupConversationBuilder(conversationFactory: ConversationFactory)
    : ConversationBuilder(conversationFactory) {

    private var avatar: ChatAvatar? = null
    private var subject: String? = null
    var invitationAuthor: String? = null
    private var invitationPending: Boolean? = null
    /**
     * Starts as false while invitationPending starts null, and has no with* setter, so callers
     * assign it directly.
     */
    var muted: Boolean? = false
    var participants: List<GroupConversation.Participant> = emptyList()
    private var isReadOnly = false
    /**
     * Defaults describe a writable vanilla group the user belongs to unless the matching setter
     * changes them.
     */
    private var userIsMember = true
    private var groupType = GroupType.VANILLA

    fun withAvatar(avatar: ChatAvatar?): GroupConversationBuilder {
        this.avatar = avatar
        return this
    }

    fun withSubject(subject: String?): GroupConversationBuilder {
        this.subject = subject
        return this
    }

    fun withInvitationPending(invitationPending: Boolean?): GroupConversationBuilder {
        this.invitationPending = invitationPending
        return this
    }

    fun withReadOnly(isReadOnly: Boolean): GroupConversationBuilder {
        this.isReadOnly = isReadOnly
        return this
    }

    fun withUserIsMember(userIsMember: Boolean): GroupConversationBuilder {
        this.userIsMember = userIsMember
        return this
    }

    fun withGroupType(groupType: GroupType): GroupConversationBuilder {
        this.groupType = groupType
        return this
    }

    override fun build(): Conversation {
        // The cast throws if the factory produced anything other than a GroupConversation, so this
        // builder needs a factory that yields group conversations.
        val groupConversation = super.build() as GroupConversation
        // A null muted or invitationPending is passed on as false. Avatar and subject are passed
        // as null when never set.
        groupConversation.updateFromSync(avatar, subject, muted ?: false,
                invitationAuthor, invitationPending ?: false, participants, isReadOnly, userIsMember,
                groupType)
        return groupConversation
    }
}
