package unnamed;

/**
 * The assistant API's answer to requestConversationConfig: the two strings that
 * AssistantApiClient hands on as a Pair.
 */
public final class ConversationConfigResponse {
    public String first;
    public String second;
}
