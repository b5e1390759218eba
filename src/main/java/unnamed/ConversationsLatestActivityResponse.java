package unnamed;

/**
 * The reply to Chat getConversationsLatestActivity (ConversationsLatestActivityRequest): no built code reads its
 * fields, so it holds none.
 */
public class ConversationsLatestActivityResponse {
}
