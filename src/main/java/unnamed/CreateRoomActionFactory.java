/*
 * Turns group-creation input into the XMPP room-creation action to dispatch. A channel source
 * becomes a channel-room action carrying its channel id, and a plain source becomes a vanilla room
 * action; both are tagged with the caller's creation id.
 */
package unnamed;

import com.elrefen.xmpp.XmppAction;

import kotlin.NoWhenBranchMatchedException;

public final class CreateRoomActionFactory {
    public static final CreateRoomActionFactory INSTANCE = new CreateRoomActionFactory();

    private CreateRoomActionFactory() {}

    public static final XmppAction.CreateRoom createFor(final GroupConversationCreationData createRoomSource, final String creationId) {
        XmppAction.CreateRoom action;
        if (createRoomSource instanceof ChannelRoomSource) {
            action = new XmppAction.CreateChannelRoom(creationId, createRoomSource.subject, createRoomSource.participants, ((ChannelRoomSource)createRoomSource).channelId);
        }
        else {
            // Any other subtype of the creation data throws NoWhenBranchMatchedException instead
            // of building an action.
            if (!(createRoomSource instanceof VanillaGroupConversationCreationData)) {
                throw new NoWhenBranchMatchedException();
            }
            action = new XmppAction.CreateVanillaRoom(creationId, createRoomSource.subject, createRoomSource.participants);
        }
        return action;
    }
}
