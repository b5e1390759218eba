package unnamed;

import android.view.View;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;

/**
 * Lays a message bubble out on its author's side: the layouts are written for incoming messages
 * (start side), and an outgoing message's row is mirrored to the end side.
 */
public final class AuthorBinder {

    public AuthorBinder() {
    }

    public static void applyDirection(View rootView, ConversationMessage.Direction direction) {
        rootView.setLayoutDirection(direction == ConversationMessage.Direction.OUTGOING
                ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }
}
