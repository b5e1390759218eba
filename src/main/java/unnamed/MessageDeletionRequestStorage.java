package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;

/**
 * Where message deletion requests wait, under the code the chat sent them with, until the server
 * answers them.
 */
public interface MessageDeletionRequestStorage {

  Collection<MessageDeletionRequest> getRequests();

  /** Takes the request stored under identifier out of the storage, if there is one. */
  Optional<MessageDeletionRequest> pop(String identifier);

  void save(String identifier, MessageDeletionRequest request);

  void deleteAllRequestsForConversationJid(Jid jid);
}
