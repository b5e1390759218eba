/*
 * Builds an individual conversation through the base builder and attaches the counterpart. Service
 * conversations get no counterpart, and alphanumeric ones only take its name as title, or an empty
 * title when counterpart is null.
 */
package unnamed

class IndividualConversationBuilder(conversationFactory: ConversationFactory)
    : ConversationBuilder(conversationFactory) {

  var counterpart: Counterpart? = null

  override fun build(): Conversation {
    val conversation = super.build() as IndividualConversation
    if (conversation !is ServiceConversation) {
      conversation.counterpart = counterpart
    } else if (conversation is AlphanumericConversation) {
      // Alphanumeric conversations only show the counterpart's name as title
      conversation.title = counterpart?.fullName ?: ""
    }
    return conversation
  }
}
