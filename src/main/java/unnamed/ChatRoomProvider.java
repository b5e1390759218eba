package unnamed;

/**
 * Handed to the XMPP connection, its ping managers, the login status, the tangle IQ cache and the
 * message sender; none of them calls a member of it.
 */
public class ChatRoomProvider {
}
