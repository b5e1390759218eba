/*
 * Turns a from-me flag into a bubble direction: true gives OUTGOING and false gives INCOMING.
 */
package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;

public final class BooleanToDirectionMapper extends AbstractMapper {

    @Override
    public final Object map(Object fromMe) {
        // A non-Boolean argument fails the cast, and null fails when it is unboxed in toDirection.
        return toDirection((Boolean) fromMe);
    }

    public static ConversationMessage.Direction toDirection(Boolean fromMe) {
        return fromMe ? ConversationMessage.Direction.OUTGOING : ConversationMessage.Direction.INCOMING;
    }
}
