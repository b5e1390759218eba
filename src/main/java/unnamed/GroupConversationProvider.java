/*
 * Finds a group conversation by id: first in the local repository, on a background job, then
 * through a remote sync. The lookup runs on jobRunner with the default config. Its result is piped
 * into resolveGroup, which either wraps a local GroupConversation in a resolved promise or hands
 * off to GroupConversationSyncer, whose promise then becomes the result.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.domain.GetGroupsNotAvailableException;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

public final class GroupConversationProvider {
    private final ChatConversationRepository conversationRepository;
    private final GroupConversationSyncer groupConversationSyncer;
    private final DeferredFactory deferredFactory;
    private final TaskRunner jobRunner;

    public GroupConversationProvider(ChatConversationRepository conversationRepository, GroupConversationSyncer groupConversationSyncer, DeferredFactory deferredFactory, TaskRunner jobRunner) {
        this.conversationRepository = conversationRepository;
        this.groupConversationSyncer = groupConversationSyncer;
        this.deferredFactory = deferredFactory;
        this.jobRunner = jobRunner;
    }

    public final Promise<GroupConversation, GetGroupsNotAvailableException, Void> getGroupConversation(ConversationId id) {
        GroupConversationProvider provider = this;
        // The pipe replaces the lookup promise with the one resolveGroup returns, so callers see
        // either the local hit or the syncer's outcome, including a GetGroupsNotAvailableException
        // rejection.
        return jobRunner.postCallableLegacy(() -> provider.findConversation(id), JobConfig.DEFAULT).pipe(((PromiseHandlers.Pipes.DonePipe<Conversation, Object, Object, Object>) conversation -> {
            return provider.resolveGroup(id, conversation);
        }));
    }

    private Promise resolveGroup(ConversationId id, Conversation conversation) {
        // A null from a failed lookup, or a conversation of another kind, fails instanceof and
        // goes to the syncer.
        if (conversation instanceof GroupConversation) {
            Deferred2 deferred = deferredFactory.createDeferred();
            deferred.resolve((GroupConversation) conversation);
            return deferred;
        }
        return groupConversationSyncer.getGroupConversation(id);
    }

    private Conversation findConversation(ConversationId id) {
        Optional<Conversation> optional = conversationRepository.findConversation(id);
        // Absence becomes null rather than an Optional, and resolveGroup treats it like a
        // non-group result.
        return optional.isPresent() ? optional.get() : null;
    }
}
