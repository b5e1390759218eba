/*
 * Starts group chat creation as a deferred task: createGroup stores the title and participants and
 * then starts the task, and computeResult turns the participants into user ids and hands them,
 * with the title, to the callback.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CreateGroupChatAction extends BaseDeferredTask
  implements GroupChatCreator {
    private final GroupCreator callback;
    private Set<ConversationParticipant> participants;
    private String title;

    public CreateGroupChatAction(JobExecutor jobExecutor,
                                 DeferredFactory deferredFactory,
                                 GroupCreator callback) {
        super(jobExecutor, deferredFactory);
        this.callback = callback;
    }

    @Override
    public final Promise<Void, Exception, Void> createGroup(String title, Set<ConversationParticipant> participants) {
        // Both fields are written before super.start() so the task body sees this call's values; a
        // later call overwrites them.
        this.participants = participants;
        this.title = title;
        return super.start();
    }

    @Override
    public final Object computeResult() {
        Set<ConversationParticipant> contacts = participants;
        // User ids follow the set's iteration order; an empty set still yields an empty list and
        // still reaches the callback.
        List<String> userIds = new ArrayList<>(contacts.size());
        Iterator<ConversationParticipant> iterator = contacts.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            userIds.add(iterator.next().getUserId());
        }
        callback.createGroup(new VanillaGroupConversationCreationData(title, userIds));
        return null;
    }
}
