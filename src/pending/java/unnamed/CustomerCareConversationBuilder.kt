package unnamed

import com.elrefen.chat.data.domain.ChatAvatar

class CustomerCareConversationBuilder(conversationFactory: ConversationFactory): ConversationBuilder(conversationFactory) {

    var avatar: ChatAvatar? = null

    override fun build(): UserConversation {
        // Throws ClassCastException unless the parent builder produced a TelcoConversation. The
        // avatar stays null if never set.
        val conversation = super.build() as TelcoConversation
        conversation.avatar = avatar
        return conversation
    }
}
