/*
 * Runs one group creation from request to result and keeps creations apart with a shared lock.
 * createGroup records the request, takes the lock, registers this instance with the three reply
 * handlers and dispatches a create-room action. Replies then come in as onGroupCreated,
 * onConversationId or onGroupCreationError. The lock taken in createGroup is released only by
 * onConversationId or onGroupCreationError, not by the call that took it. Room joins for
 * participants the repository does not know take the same lock until onRoomJoinFinished.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.CouldNotCreateConversationException;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.commons.log.Logger;
import com.elrefen.xmpp.data.Jid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class GroupCreationFlowSynchronizer
        implements GroupCreator, GroupDataReceivedHandler.ConversationIdListener, GroupCreatedHandler.GroupCreatedListener, GroupJoinedHandler.GroupJoinedListener {

    private final ChatApi chatApi;
    private final ChatConversationRepository conversationRepository;
    private final BusQueue appBus;
    private final ChatBusDispatcher actionBus;
    private final Lockable groupCreationLock;
    private final GroupCreationCallback groupCreationRecorder;
    private final GroupCreatedHandler groupCreatedHandler;
    private final GroupJoinedHandler groupJoinedHandler;
    private final GroupDataReceivedHandler groupDataReceivedHandler;
    private final GroupCreationValidator groupCreationValidator;
    /**
     * Holds the participants whose join took the lock in onRoomJoined, so that onRoomJoinFinished
     * releases only a permit that was taken, once per jid.
     */
    private final Set<Jid> lockedJoins = Collections.synchronizedSet(new HashSet<Jid>());

    public GroupCreationFlowSynchronizer(BusQueue appBus, ChatBusDispatcher actionBus,
                                         ChatApi chatApi, ChatConversationRepository conversationRepository, Lockable groupCreationLock,
                                         GroupCreatedHandler groupCreatedHandler, GroupJoinedHandler groupJoinedHandler,
                                         GroupDataReceivedHandler groupDataReceivedHandler, GroupCreationCallback groupCreationRecorder,
                                         GroupCreationValidator groupCreationValidator) {
        this.appBus = appBus;
        this.actionBus = actionBus;
        this.chatApi = chatApi;
        this.conversationRepository = conversationRepository;
        this.groupCreationLock = groupCreationLock;
        this.groupCreationRecorder = groupCreationRecorder;
        this.groupCreatedHandler = groupCreatedHandler;
        this.groupJoinedHandler = groupJoinedHandler;
        this.groupDataReceivedHandler = groupDataReceivedHandler;
        this.groupCreationValidator = groupCreationValidator;
    }

    // Only one group creation may run at a time; a pending creation makes a new request fail
    @Override
    public void createGroup(GroupConversationCreationData source) {
        // canCreateGroup is true while the tracker holds a current creation. In that case no
        // action is dispatched, UNKNOWN_ERROR is posted, and the tracker's state is cleared
        // through onCreationFinished.
        if (groupCreationValidator.canCreateGroup()) {
            ChatEvent.GroupCreationError.ErrorType errorType = ChatEvent.GroupCreationError.ErrorType.UNKNOWN_ERROR;
            actionBus.post(new ChatEvent.GroupCreationError(errorType));
            groupCreationRecorder.onCreationFinished();
        } else {
            // describeGroup stores the request under a new random key and returns it. The key goes
            // into the create-room action, and the tracker's isValidSubject accepts only this key
            // as a subject.
            String groupKey = groupCreationRecorder.describeGroup(source);
            // Blocks until the previous creation or a pending room join has released the lock.
            groupCreationLock.lock();
            // The listeners are registered after locking and before dispatching, so replies that arrive
            // quickly still find this instance.
            groupCreatedHandler.setListener(this);
            groupDataReceivedHandler.pendingListener = Optional.ofNullable(this);
            groupJoinedHandler.setListener(this);
            appBus.onItemAdded(this);
            actionBus.dispatch(CreateRoomActionFactory.createFor(source, groupKey));
        }
    }

    @Override
    public void onGroupCreated(Jid groupJid, ConversationId conversationId) {
        // The conversation is stored as inactive under the given id. If storing fails, the failure
        // is only logged and the flow goes on.
        ConversationDraft conversation = new ConversationDraft(groupJid);
        conversation.conversationId = conversationId;
        conversation.inactive = true;
        try {
            conversationRepository.fromMessage(conversation);
        } catch (CouldNotCreateConversationException e) {
            Logger.e("GroupCreationFlowSynchronizer", "cannot create conversation.", e);
        }
        // Recorded before the group data is asked for: GroupDataReceivedHandler drops data of a jid not recorded yet.
        groupCreationRecorder.onParticipantAdded(groupJid);
        chatApi.removeContact(groupJid);
        groupCreatedHandler.clearListener();
    }

    @Override
    public void onGroupCreationError(ChatEvent.GroupCreationError.ErrorType errorType) {
        // Detaches the created and data listeners before posting the error, then clears tracker
        // state and releases the lock taken in createGroup.
        resetCreation();
        actionBus.post(new ChatEvent.GroupCreationError(errorType));
        groupCreationRecorder.onCreationFinished();
        groupCreationLock.unlock();
    }

    @Override
    public void onConversationId(ConversationId conversationId) {
        Optional<ConversationWrapper> conversationWrapperOptional = conversationRepository.findGroupData(conversationId);
        // With no group data for the id, no event is posted, but the listener is still cleared and
        // the lock still released, so a later creation is not blocked.
        if (conversationWrapperOptional.isPresent()) {
            GroupConversationWrapper group = (GroupConversationWrapper) conversationWrapperOptional.get();
            actionBus.post(new ChatEvent.GroupCreated(group));
            actionBus.post(new ChatEvent.ConversationCreatedOrDeleted());
        }
        groupDataReceivedHandler.pendingListener = Optional.empty();
        groupCreationLock.unlock();
    }

    @Override
    public void onRoomJoined(Jid participantId) {
        // Only participants not yet in the repository hold the lock during their join, which keeps
        // such joins from overlapping a running creation.
        if (!conversationRepository.hasParticipant(participantId)) {
            groupCreationLock.lock();
            lockedJoins.add(participantId);
        }
    }

    @Override
    public void onRoomJoinFinished(Jid participantId) {
        groupCreationRecorder.onParticipantRemoved(participantId);
        if (lockedJoins.remove(participantId)) {
            groupCreationLock.unlock();
        }
    }

    private void resetCreation() {
        groupCreatedHandler.clearListener();
        groupDataReceivedHandler.pendingListener = Optional.empty();
    }
}
