package unnamed;

/**
 * Has no members; ChatComponentProvider receives it but builds the chat session without it.
 */
public final class ChatModule {
}
