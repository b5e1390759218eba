/*
 * Maps raw identifiers and JIDs to ParticipantIdImpl values. Each value goes into a constructor
 * slot chosen by the kind of identifier, and its type comes from ParticipantIdImpl.typeFor with a
 * default for that kind. Hidden numbers, and the local participant, map to
 * ParticipantIdImpl.hidden().
 */
package unnamed;

import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.xmpp.data.Jid;

public final class ParticipantIdResolverImpl implements ParticipantIdResolver {
   private final HiddenNumberChecker phoneNumberHelper;

   public ParticipantIdResolverImpl(HiddenNumberChecker phoneNumberHelper) {
      this.phoneNumberHelper = phoneNumberHelper;
   }

   /**
    * A hidden number short-circuits to the hidden id; otherwise the value goes into the third slot
    * with MSISDN as the default type.
    */
   @Override
   public final ParticipantId forRoomId(String roomId) {
      return HiddenNumberChecker.isHiddenNumber(roomId) ? ParticipantIdImpl.hidden() : new ParticipantIdImpl(null, null, roomId, ParticipantIdImpl.typeFor(roomId, ParticipantId.Type.MSISDN), null, null);
   }

   @Override
   public final ParticipantId forNickname(String nickname) {
      return HiddenNumberChecker.isHiddenNumber(nickname) ? ParticipantIdImpl.hidden() : ParticipantIdImpl.forRawPhoneNumber(nickname);
   }

   @Override
   public final ParticipantId getLocalParticipantId() {
      return ParticipantIdImpl.hidden();
   }

   /**
    * MSISDN JIDs give the hidden id when the JID is hidden and otherwise go through forRoomId;
    * other JIDs go to forPhoneNumber when alphanumeric and to forUserId otherwise.
    */
   @Override
   public final ParticipantId fromJid(Jid jid) {
      return jid.isMsisdn() ? (jid.isHidden() ? ParticipantIdImpl.hidden() : this.forRoomId(jid.getName())) : (jid.isAlphanumeric() ? this.forPhoneNumber(jid.getName()) : this.forUserId(jid.getName()));
   }

   @Override
   public final ParticipantId forUsername(String userId) {
      return new ParticipantIdImpl(userId, null, null, ParticipantIdImpl.typeFor(userId, ParticipantId.Type.CONTACT), null, null);
   }

   @Override
   public final ParticipantId forUserId(String userId) {
      return new ParticipantIdImpl(null, userId, null, ParticipantIdImpl.typeFor(userId, ParticipantId.Type.USER), null, null);
   }

   @Override
   public final ParticipantId forPhoneNumber(String phoneNumber) {
      return new ParticipantIdImpl(null, null, null, ParticipantIdImpl.typeFor(phoneNumber, ParticipantId.Type.ALPHANUMERIC), phoneNumber, null);
   }

   /**
    * Uses the same second slot as forUserId, but with BOT instead of USER as the default type.
    */
   @Override
   public final ParticipantId forConversationKey(String conversationKey) {
      return new ParticipantIdImpl(null, conversationKey, null, ParticipantIdImpl.typeFor(conversationKey, ParticipantId.Type.BOT), null, null);
   }
}
