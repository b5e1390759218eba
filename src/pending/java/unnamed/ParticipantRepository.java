package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.xmpp.data.Jid;

/**
 * Looks participants up by several kinds of key. Async methods return a promise with no progress
 * type (Void). The deprecated sync variants return an Optional that is empty when nothing is
 * stored.
 */
public interface ParticipantRepository {
   @Deprecated
   Optional<Participant> findSyncByJid(Jid jid);

   Promise<Participant, Exception, Void> findByJid(Jid jid);

   Promise<Participant, Exception, Void> findByRecipient(CallCounterpart recipient);

   @Deprecated
   Optional<Participant> findSyncByContactId(String contactId);

   @Deprecated
   Promise<Participant, Exception, Void> findByContactId(String contactId);

   @Deprecated
   Optional<Participant> findSyncByUserId(String userId);

   Promise<Participant, Exception, Void> findByUserId(String userId);

   Promise<Participant, Exception, Void> findByAlphanumericId(String userId);

   @Deprecated
   Optional<Participant> findSyncByMsisdn(String msisdn);

   Promise<Participant, Exception, Void> findByMsisdn(String msisdn);

   Promise<Participant, Exception, Void> findByPhoneNumber(String phoneNumber);
}
