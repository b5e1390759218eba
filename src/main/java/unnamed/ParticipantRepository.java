/*
 * Looks up a conversation participant by JID, recipient, contact id, user id, alphanumeric id,
 * MSISDN or phone number. Sync variants return an Optional, and async variants return a Promise
 * that can fail with an Exception.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.xmpp.data.Jid;

public interface ParticipantRepository {
   @Deprecated
   Optional<ConversationParticipant> findSyncByJid(Jid jid);

   Promise<ConversationParticipant, Exception, Void> findByJid(Jid jid);

   /**
    * In ParticipantRepositoryImpl, the recipient decides between the local participant and a
    * phone-number lookup.
    */
   Promise<ConversationParticipant, Exception, Void> findByRecipient(CallCounterpart recipient);

   @Deprecated
   Optional<ConversationParticipant> findSyncByContactId(String contactId);

   @Deprecated
   Promise<ConversationParticipant, Exception, Void> findByContactId(String contactId);

   @Deprecated
   Optional<ConversationParticipant> findSyncByUserId(String userId);

   Promise<ConversationParticipant, Exception, Void> findByUserId(String userId);

   Promise<ConversationParticipant, Exception, Void> findByAlphanumericId(String userId);

   @Deprecated
   Optional<ConversationParticipant> findSyncByMsisdn(String msisdn);

   Promise<ConversationParticipant, Exception, Void> findByMsisdn(String msisdn);

   Promise<ConversationParticipant, Exception, Void> findByPhoneNumber(String phoneNumber);
}
