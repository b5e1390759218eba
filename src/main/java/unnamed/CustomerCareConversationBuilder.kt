package unnamed

import com.elrefen.chat.data.domain.ChatAvatar

class CustomerCareConversationBuilder(conversationFactory: ConversationFactory): ConversationBuilder(conversationFactory) {

    var avatar: ChatAvatar? = null

    override fun build(): Conversation {
        // Throws ClassCastException unless the parent builder produced a CustomerCareConversation. The
        // avatar stays null if never set.
        val conversation = super.build() as CustomerCareConversation
        conversation.resetAvatar(avatar)
        return conversation
    }
}
