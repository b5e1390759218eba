/*
 * Receives group-created results from the event bus, filters them by subject, and reports either
 * the new room's JID and conversation id or a mapped error type to one optional listener. The
 * constructor registers the handler on the bus queue, so events can arrive before any listener is
 * set, and those events are dropped. Listener changes and event handling are synchronized on the
 * handler, so a callback never races a setListener or clearListener call.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.InvalidConversationIdException;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.data.Jid;

public final class GroupCreatedHandler {
    private final GroupCreationValidator groupFilter;
    private Optional<GroupCreatedListener> listener;

    public GroupCreatedHandler(final BusQueue busQueue, final GroupCreationValidator groupFilter) {
        this.listener = Optional.empty();
        this.groupFilter = groupFilter;
        busQueue.onItemAdded(this);
    }

    /**
     * Called only from the synchronized event method, so it reads the listener under the same
     * lock.
     */
    private void notifyError(final ChatEvent.GroupCreationError.ErrorType errorType) {
        if (this.listener.isPresent()) {
            this.listener.get().onGroupCreationError(errorType);
        }
    }

    public final synchronized void setListener(final GroupCreatedListener listener) {
        this.listener = Optional.ofNullable(listener);
    }

    public final synchronized void clearListener() {
        this.listener = Optional.empty();
    }

    @Subscribe
    public final synchronized void onGroupCreated(final XmppEvent.GroupCreated groupCreated) {
        if (this.groupFilter.isValidSubject(groupCreated.subject)) {
            if (!groupCreated.success) {
                ChatEvent.GroupCreationError.ErrorType errorType = null;
                // Only MaxRoomsCreated has its own error type; every other error value falls
                // through to UNKNOWN_ERROR.
                switch (groupCreated.error) {
                    default: {
                        errorType = ChatEvent.GroupCreationError.ErrorType.UNKNOWN_ERROR;
                        break;
                    }
                    case MaxRoomsCreated: {
                        errorType = ChatEvent.GroupCreationError.ErrorType.MAX_ROOMS_CREATED;
                        break;
                    }
                }
                this.notifyError(errorType);
            }
            else {
                try {
                    final ConversationId conversationId = ConversationId.fromString(groupCreated.conversationId);
                    final Jid newConversationJid = groupCreated.jid;
                    if (this.listener.isPresent()) {
                        this.listener.get().onGroupCreated(newConversationJid, conversationId);
                    }
                } catch (InvalidConversationIdException ex) {
                    // A success event whose conversation id cannot be parsed reaches the listener
                    // as an unknown error instead of as a created group.
                    this.notifyError(ChatEvent.GroupCreationError.ErrorType.UNKNOWN_ERROR);
                }
            }
        }
    }

    public interface GroupCreatedListener {
        void onGroupCreated(final Jid p0, final ConversationId p1);

        void onGroupCreationError(final ChatEvent.GroupCreationError.ErrorType p0);
    }
}
