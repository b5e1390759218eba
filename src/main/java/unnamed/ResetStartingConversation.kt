/*
 * Callback that, on any EmptyApiResult, clears the repository's starting-conversation flag and
 * then reloads the conversation state.
 */
package unnamed

internal class ResetStartingConversation(private val repository: SupportChatRepository) : (EmptyApiResult) -> Unit {
    override fun invoke(`$notUsedArgument`: EmptyApiResult) {
        repository.setStartingConversation(false)
        repository.refreshConversationStateFromApi()
    }
}
