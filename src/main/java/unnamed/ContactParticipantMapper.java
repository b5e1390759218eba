/*
 * Turns a contact-list item into conversation participants, one per distinct phone entry or a
 * single phone-less fallback. Both public methods go through createParticipant, which derives a
 * JID and builds a LocalContact, adding a photo URL and avatar info only when photoUrl is present.
 * A participant whose getId() is null is treated as unusable and replaced by the phone-less one.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.elrefen.xmpp.data.Jid;

import java.util.Collections;
import java.util.List;

public final class ContactParticipantMapper {
   private final PhoneNumberCache accountManager;

   public ContactParticipantMapper(PhoneNumberCache accountManager) {
      this.accountManager = accountManager;
   }

   /**
    * Falls back to the participant built with no phone record when there is no primary phone or
    * when the primary-phone participant has a null id; orElse builds that fallback on every call.
    */
   public final ConversationParticipant getParticipant(ContactListItem contact) {
      return (ConversationParticipant) contact.primaryPhone.map(primaryPhone -> {
         ConversationParticipant primaryParticipant = this.createParticipant(contact, primaryPhone);
         if (primaryParticipant.getId() == null) {
            return this.createParticipant(contact, (ContactEntry) null);
         }

         return primaryParticipant;
      }).orElse(this.createParticipant(contact, (ContactEntry) null));
   }

   /**
    * With no phone entries, the phone-less participant is returned alone.
    */
   public final List<ConversationParticipant> getParticipants(ContactListItem contact) {
      if (Collections.unmodifiableList(contact.phoneNumbers).isEmpty()) {
         return Collections.singletonList(this.createParticipant(contact, (ContactEntry) null));
      }

      // Keeps one entry per MSISDN, then drops participants with a null id; for example, three
      // entries where two share an MSISDN and one yields a null id leave a list of one.
      List result = Stream.of(Collections.unmodifiableList(contact.phoneNumbers)).distinctBy(ContactEntry::getMsisdn).map(phoneNumber -> this.buildParticipant(contact, phoneNumber)).filter(participant -> hasId(participant)).collect(Collectors.toList());
      // If every participant was dropped, the phone-less singleton is returned, so the list is
      // never empty.
      return result.isEmpty() ? Collections.singletonList(this.createParticipant(contact, (ContactEntry) null)) : result;
   }

   private ConversationParticipant buildParticipant(ContactListItem contact, ContactEntry phoneNumber) {
      return this.createParticipant(contact, phoneNumber);
   }

   private static boolean hasId(ConversationParticipant participant) {
      return participant.getId() != null;
   }

   /**
    * number comes from the contact's phone or email, not from entryNumber; isPrimary is false on
    * both paths.
    */
   private ConversationParticipant createParticipant(ContactListItem contact, ContactEntry entryNumber) {
      String number = contact.phone.orElse(contact.email.orElse(null));
      String name = contact.name;
      String surname = contact.surname;
      String normalizedFullName = contact.normalizedFullName;
      ContactDetails phoneRecord;
      if (entryNumber != null) {
         phoneRecord = toPhoneRecord(entryNumber);
      } else {
         phoneRecord = null;
      }

      Jid jid = buildJid(contact, phoneRecord);
      return (ConversationParticipant) contact.photoUrl.map(photoUrl -> this.createContactParticipant(number, name, surname, normalizedFullName, phoneRecord, jid, false, contact, photoUrl))
            .orElse(new LocalContact(this.accountManager, number, name, surname, normalizedFullName, phoneRecord, jid, false));
   }

   private LocalContact createContactParticipant(String number, String name, String surname, String normalizedFullName, ContactDetails phone, Jid jid, boolean isPrimary, ContactListItem contact, String photoUrl) {
      SyncEndpoint endpoint = contact.getEndpoint();
      ContactAvatarInfo actionInfo;
      // Title and subtitle are used only when both are present; with just one, the two-argument
      // form is used.
      if (endpoint.title.isPresent() && endpoint.subtitle.isPresent()) {
         actionInfo = new ContactAvatarInfo(endpoint.key, endpoint.url, endpoint.title.get(), endpoint.subtitle.get());
      } else {
         actionInfo = new ContactAvatarInfo(endpoint.key, endpoint.url);
      }

      return new LocalContact(this.accountManager, number, name, surname, normalizedFullName, phone, jid, isPrimary, photoUrl, actionInfo);
   }

   /**
    * photoUrl takes precedence over the phone record; the result is null when neither gives a JID,
    * for example with no phone record or an undialable number.
    */
   private static Jid buildJid(ContactListItem contact, ContactDetails phone) {
      Jid jid;
      if (contact.photoUrl.isPresent()) {
         jid = Jid.forXmpp(contact.photoUrl.get(), "xmpp.example");
      } else if (phone != null && PhoneNumberSanitizer.isDialable(phone.getNumber())) {
         jid = Jid.forMsisdn(phone.getNumber(), "xmpp.example");
      } else {
         jid = null;
      }

      return jid;
   }

   private static ContactDetails toPhoneRecord(ContactEntry phone) {
      // Absent country code, carrier code and extension become null.
      return new ContactDetails(phone.phoneNumber, phone.rawNumber, phone.getMsisdn(), phone.isPrimary, phone.isVerified(), phone.type, phone.label, phone.countryCode.orElse(null), phone.carrierCode.orElse(null), phone.extension.orElse(null));
   }
}
