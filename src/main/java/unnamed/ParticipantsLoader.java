/*
 * Loads participants for a collection of ids, resolving to a set of ConversationParticipant.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.Collection;
import java.util.Set;

public interface ParticipantsLoader {
    Promise<Set<ConversationParticipant>, Exception, Void> loadParticipants(Collection<String> participantsId);
}
