/*
 * Answers participant lookups by turning each key into a ParticipantId through the resolver and
 * reading the first match from the participant store. Sync methods return that Optional directly.
 * Async methods return a Deferred at once and resolve or reject it later on the job executor. The
 * resolver method a key goes through decides the slot and type of the id, so swapping, for
 * example, forRoomId for forNickname changes what is matched.
 */
package unnamed;

import com.annimon.stream.Stream;

import com.annimon.stream.function.Consumer;

import com.annimon.stream.Optional;
import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.exception.NoResultFoundException;
import com.elrefen.deferred.Promise;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.xmpp.data.Jid;

public final class ParticipantRepositoryImpl implements ParticipantRepository {
   /**
    * Runs the async lookups posted by resolveAsync.
    */
   private final TaskRunner jobExecutor;
   private final DeferredFactory deferredFactory;
   private final ParticipantStore participantStore;
   /**
    * Builds every ParticipantId queried here; each public method is tied to one fixed resolver
    * method.
    */
   private final ParticipantIdResolver participantIdFactory;
   private final PhoneFactory phoneFactory;

   public ParticipantRepositoryImpl(TaskRunner jobExecutor, DeferredFactory deferredFactory, ParticipantStore participantStore, ParticipantIdResolver participantIdFactory, PhoneFactory phoneFactory) {
      this.jobExecutor = jobExecutor;
      this.deferredFactory = deferredFactory;
      this.participantStore = participantStore;
      this.participantIdFactory = participantIdFactory;
      this.phoneFactory = phoneFactory;
   }

   @Override
   public final Optional<ConversationParticipant> findSyncByJid(Jid jid) {
      return this.findSync(this.participantIdFactory.fromJid(jid));
   }

   @Override
   public final Promise<ConversationParticipant, Exception, Void> findByJid(Jid jid) {
      return this.resolveAsync(this.participantIdFactory.fromJid(jid));
   }

   @Override
   public final Optional<ConversationParticipant> findSyncByContactId(String contactId) {
      return this.findSync(this.participantIdFactory.forUsername(contactId));
   }

   @Override
   public final Promise<ConversationParticipant, Exception, Void> findByContactId(String contactId) {
      // Contact ids go through forUsername, which with ParticipantIdResolverImpl puts them in the
      // first slot with CONTACT as the default type.
      return this.resolveAsync(this.participantIdFactory.forUsername(contactId));
   }

   @Override
   public final Optional<ConversationParticipant> findSyncByUserId(String userId) {
      return this.findSync(this.participantIdFactory.forUserId(userId));
   }

   @Override
   public final Promise<ConversationParticipant, Exception, Void> findByUserId(String userId) {
      return this.resolveAsync(this.participantIdFactory.forUserId(userId));
   }

   @Override
   public final Promise<ConversationParticipant, Exception, Void> findByAlphanumericId(String userId) {
      // This goes through forPhoneNumber. With ParticipantIdResolverImpl, that builds an
      // ALPHANUMERIC-typed id holding the value in its phone-number slot.
      return this.resolveAsync(this.participantIdFactory.forPhoneNumber(userId));
   }

   @Override
   public final Optional<ConversationParticipant> findSyncByMsisdn(String msisdn) {
      return this.findSync(this.participantIdFactory.forRoomId(msisdn));
   }

   @Override
   public final Promise<ConversationParticipant, Exception, Void> findByMsisdn(String msisdn) {
      return this.resolveAsync(this.participantIdFactory.forRoomId(msisdn));
   }

   @Override
   public final Promise<ConversationParticipant, Exception, Void> findByPhoneNumber(String phoneNumber) {
      // Phone numbers go through forNickname, which with ParticipantIdResolverImpl returns the
      // hidden id for hidden numbers and otherwise uses forRawPhoneNumber.
      return this.resolveAsync(this.participantIdFactory.forNickname(phoneNumber));
   }

   @Override
   public final Promise<ConversationParticipant, Exception, Void> findByRecipient(CallCounterpart recipient) {
      ParticipantIdResolver resolver = this.participantIdFactory;
      ParticipantId participantId;
      // A local recipient maps to the resolver's local id; otherwise its phone number goes through
      // forNickname, as in findByPhoneNumber.
      if (recipient.isLocal) {
         participantId = resolver.getLocalParticipantId();
      } else {
         participantId = resolver.forNickname(recipient.phoneNumber);
      }

      return this.resolveAsync(participantId);
   }

   /**
    * The Deferred is returned before the job runs, so callers attach callbacks to a pending
    * promise; the lookup itself is posted to the job executor with JobConfig.DEFAULT.
    */
   private Promise<ConversationParticipant, Exception, Void> resolveAsync(final ParticipantId participantId) {
      final Deferred deferred = this.deferredFactory.build();
      this.jobExecutor.postRunnableLegacy((Runnable)(new Runnable() {
         @Override
         public final void run() {
            ParticipantRepositoryImpl.this.resolveInto(participantId, deferred);
         }
      }), JobConfig.DEFAULT);
      return deferred;
   }

   // Resolves the deferred with the stored participant, or rejects it when none is found.
   private Optional resolveInto(ParticipantId participantId, Deferred deferred) {
      Optional<ConversationParticipant> participant = this.findSync(participantId);
      participant.ifPresent((Consumer<ConversationParticipant>) deferred::resolve);
      // executeIfAbsent runs the rejection only when nothing was found, so exactly one of resolve
      // or reject happens; the caller ignores the returned Optional.
      return participant.executeIfAbsent(() -> rejectNotFound(deferred));
   }

   private static void rejectNotFound(Deferred deferred) {
      deferred.reject(new NoResultFoundException());
   }

   /**
    * Takes the first participant in the store's order; an empty result gives an empty Optional,
    * which the async path turns into a NoResultFoundException.
    */
   private Optional<ConversationParticipant> findSync(ParticipantId participantId) {
      return Stream.of(this.participantStore.getParticipants(participantId)).findFirst();
   }
}
