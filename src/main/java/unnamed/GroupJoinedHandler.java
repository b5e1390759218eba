/*
 * Handles room-join results from the event bus. It informs a one-shot listener, and for known
 * group conversations it records a successful join with the current participants, schedules a
 * retry, or unmutes the conversation. Unlike the other handlers it does not subscribe in its
 * constructor: start must run first, supplying the session and room registry that the event method
 * relies on, and stop unsubscribes. The listener is cleared after each join event it sees, so it
 * serves one join at a time.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.muc.ElrefenMUC;

import java.util.Set;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public final class GroupJoinedHandler {
    private final ChatConversationRepository conversations;
    private final TaskRunner jobScheduler;
    private final ChatBusDispatcher actionBus;
    private final FeatureOptions config;
    private final BusQueue eventBus;
    private final GroupCreationValidator groupFilter;
    private ConversationSessionRegistry roomSubscriber;
    private XmppSettingsSource session;
    private Optional<GroupJoinedListener> listener;

    public GroupJoinedHandler(final ChatConversationRepository conversations, final TaskRunner jobScheduler, final ChatBusDispatcher actionBus, final FeatureOptions config, final BusQueue eventBus, final GroupCreationValidator groupFilter) {
        this.listener = Optional.empty();
        this.conversations = conversations;
        this.jobScheduler = jobScheduler;
        this.actionBus = actionBus;
        this.config = config;
        this.eventBus = eventBus;
        this.groupFilter = groupFilter;
    }

    /**
     * Wraps a conversation's single JID in a stream so flatMap can collect the JIDs of all
     * conversations into one set.
     */
    private static Stream<Jid> toJidSet(final Conversation conversation) {
        return Stream.of(new Jid[]{conversation.jid});
    }

    public final void start(final XmppSettingsSource session, final ConversationSessionRegistry roomSubscriber) {
        this.session = session;
        this.roomSubscriber = roomSubscriber;
        this.eventBus.onItemAdded(this);
        // Posts one SubscribeRoomListeners action covering every conversation JID currently in the
        // repository; duplicate JIDs collapse in the set.
        this.eventBus.onItemUpdated(new XmppAction.SubscribeRoomListeners((Set<Jid>)Stream.of(this.conversations.getConversationList()).flatMap(GroupJoinedHandler::toJidSet).collect(Collectors.toSet())));
    }

    public final void stop() {
        this.eventBus.onItemRemoved(this);
    }

    public final synchronized void setListener(final GroupJoinedListener listener) {
        this.listener = Optional.ofNullable(listener);
    }

    @Subscribe
    public final synchronized void onGroupJoined(final XmppEvent.GroupJoined groupJoined) {
        // onRoomJoined fires for an invitable JID whether or not the join succeeded or the
        // conversation is known.
        if (this.groupFilter.isInvitable(groupJoined.jid) && this.listener.isPresent()) {
            this.listener.get().onRoomJoined(groupJoined.jid);
        }
        // Only group conversations already in the repository are updated; a join event for an
        // unknown JID only reaches the listener.
        if (this.conversations.hasParticipant(groupJoined.jid) && this.conversations.getByJid(groupJoined.jid).getConversationId().isGroup()) {
            if (groupJoined.success) {
                final GroupConversation groupConversation = (GroupConversation)this.conversations.getByJid(groupJoined.jid);
                groupConversation.setNickname(this.session.getUserName());
                groupConversation.joinState = GroupConversation.JoinState.JOINED;
                groupConversation.isOwner = ElrefenMUC.Affiliation.owner.equals(groupJoined.affiliation);
                // The list is rebuilt from the event: other occupants first, skipping the user's
                // own nickname, then the user with the affiliation reported in this event.
                groupConversation.participants.clear();
                for (final XmppEvent.Participant occupant : groupJoined.participants) {
                    if (!occupant.nickname.equals(this.session.getUserName())) {
                        groupConversation.addParticipant(new GroupConversation.Participant(occupant.nickname, occupant.affiliation));
                    }
                }
                groupConversation.addParticipant(new GroupConversation.Participant(this.session.getUserName(), groupJoined.affiliation));
                final ConversationId conversationId = groupConversation.getConversationId();
                this.actionBus.post(new ChatEvent.ConversationModified(conversationId, (byte) 0));
                this.actionBus.post(new ChatEvent.PresenceChanged(conversationId));
            }
            else if (groupJoined.shouldRetry) {
                ((GroupConversation)this.conversations.getByJid(groupJoined.jid)).joinState = GroupConversation.JoinState.NOTJOINED;
                final Jid jid = groupJoined.jid;
                // A retry is scheduled only when the config flag is off; with it on, the
                // conversation is just marked NOTJOINED and nothing here rejoins it.
                if (!this.config.enabled) {
                    // Try to join the room again after three seconds
                    this.jobScheduler.postRunnableLegacy(new Runnable() {
                        @Override
                        public void run() {
                            GroupJoinedHandler.this.joinRoom(jid);
                        }
                    }, JobConfig.DEFAULT.withDelay(3000L));
                }
            }
            else if (groupJoined.notAllowed) {
                final Conversation conversation = this.conversations.getByJid(groupJoined.jid);
                // A not-allowed join unmutes the conversation through the room registry set in
                // start.
                this.roomSubscriber.setMuted(conversation.getConversationId(), false);
            }
        }
        if (this.listener.isPresent()) {
            this.listener.get().onRoomJoinFinished(groupJoined.jid);
            // Clearing the listener here makes it one-shot: the next join event finds no listener
            // until setListener is called again.
            this.listener = Optional.empty();
        }
    }

    private void joinRoom(final Jid jid) {
        // Rejoins with the session's user name as read when the delayed job runs, not when it was
        // scheduled.
        this.actionBus.dispatch(new XmppAction.JoinRoom(jid, this.session.getUserName()));
    }

    public interface GroupJoinedListener {
        void onRoomJoinFinished(final Jid p0);

        void onRoomJoined(final Jid p0);
    }
}
