/*
 * Contract for creating a group chat from a title and a participant set.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.Set;

public interface GroupChatCreator {
  Promise<Void, Exception, Void>  createGroup(String title, Set<ConversationParticipant> participants);
}
