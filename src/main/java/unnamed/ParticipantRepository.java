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
   Optional<Contact2> findSyncByJid(Jid jid);

   Promise<Contact2, Exception, Void> findByJid(Jid jid);

   Promise<Contact2, Exception, Void> findByRecipient(CallCounterpart recipient);

   @Deprecated
   Optional<Contact2> findSyncByContactId(String contactId);

   @Deprecated
   Promise<Contact2, Exception, Void> findByContactId(String contactId);

   @Deprecated
   Optional<Contact2> findSyncByUserId(String userId);

   Promise<Contact2, Exception, Void> findByUserId(String userId);

   Promise<Contact2, Exception, Void> findByAlphanumericId(String userId);

   @Deprecated
   Optional<Contact2> findSyncByMsisdn(String msisdn);

   Promise<Contact2, Exception, Void> findByMsisdn(String msisdn);

   Promise<Contact2, Exception, Void> findByPhoneNumber(String phoneNumber);
}
