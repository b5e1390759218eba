/*
 * Looks up a participant synchronously by contact id, user id or MSISDN and turns it into a
 * CallInfo through ContactProfileBuilder. Lookups by contact id or user id return null when
 * nothing is found. The MSISDN lookup always returns a profile, and falls back to one built from
 * the parsed number alone.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.Phonenumber;
import com.elrefen.xmpp.data.Jid;

import java.util.Collections;
import java.util.List;
import java.util.Set;

final class ContactProfileResolver {
  private final ParticipantRepository participantRepository;
  private final ContactProfileBuilder contactProfileBuilder;

  public ContactProfileResolver(ParticipantRepository participantRepository,
      ContactProfileBuilder contactProfileBuilder) {
    this.participantRepository = participantRepository;
    this.contactProfileBuilder = contactProfileBuilder;
  }

  @Deprecated
  /*package*/ final CallInfo resolveByContactId(String profileId) {
    return (CallInfo) participantRepository.findSyncByContactId(profileId)
        .map(this::toCloudContactProfile)
        .orElse(null);
  }

  private CallInfo toCloudContactProfile(ConversationParticipant cc) {
    return contactProfileBuilder.buildFromCloudContact((CloudContact) cc);
  }

  /*package*/ final CallInfo resolveByUserId(String profileId) {
    return (CallInfo) participantRepository.findSyncByUserId(profileId)
        .map(this::toUserProfile)
        .orElse(null);
  }

  private CallInfo toUserProfile(ConversationParticipant user) {
    // Registered participants are built as cloud contacts and all others as ContactModel; a
    // participant of the wrong runtime type fails on the cast.
    return  user.isRegistered() ? contactProfileBuilder.buildFromCloudContact((CloudContact) user)
        : contactProfileBuilder.buildFromContact((ContactModel) user);
  }

  /*package*/ final CallInfo resolveByMsisdn(String profileId) {
    // Only a directly reachable participant is used; any other match is treated as not found.
    Optional<CallInfo> profile =
        participantRepository.findSyncByMsisdn(profileId)
            .filter(ContactProfileResolver::isDirectlyReachable)
            .map(this::toCloudProfile);
    // The fallback profile is built from here on even when a participant was found, because orElse
    // takes a value that is already built. Its option rows are computed in both cases.
    ContactProfileBuilder builder = this.contactProfileBuilder;
    PhoneNumber phone = builder.phoneFactory.fromInternationalNumber(profileId, false);
    PhoneNumberCache phoneNumberCache = builder.phoneNumberCache;
    // Supplies the jid, subtitle and id flag for the fallback profile.
    EmptySuggestion participant = new EmptySuggestion(phoneNumberCache, profileId, phone);
    String msisdn = phone.getMsisdn();
    String rawNumber = phone.getRawNumber();
    String number = phone.getNumber();
    boolean isVerified = phone.isVerified;
    boolean primary = phone.isPrimary();
    boolean emergency = phone.isEmergency();
    int type = phone.phoneType.getTypeId();
    String typeName = phone.phoneType.getType();
    Optional<Phonenumber.PhoneNumber> parsedNumber = phone.getOptionalPhoneNumber();
    // An empty extension counts as none.
    String extension = parsedNumber
        .map(Phonenumber.PhoneNumber::getExtension)
        .filter(value -> !value.isEmpty())
        .orElse(null);
    // Null when the number did not parse.
    Integer countryCode = phone.getOptionalPhoneNumber()
        .map(value -> value.getCountryCode())
        .orElse(null);
    // A one-number set with no user id.
    Set<ContactInfo> phones = Collections.singleton(new ContactInfo(msisdn, rawNumber, number, isVerified,
        primary, emergency, type, typeName, phone, null, extension, countryCode));
    Jid jid = participant.jid;
    String displayName = participant.getSubtitle();
    boolean hasId = participant.hasId();
    Optional<String> cloudId = Optional.empty();
    AvatarViewModel avatar = AvatarInfoFactory.createEmpty().build();
    List<NumberPriorityComparator> options = builder.communicationOptionFactory.buildOptionItems(phones);
    // The fallback has an empty name, the subtitle as display name, no user id flag, no
    // visibility, no cloud id and an empty avatar.
    return profile.orElse(new CallInfo(phones, jid, "", displayName, hasId, false, false, cloudId, avatar, options));
  }

  private static boolean isDirectlyReachable(ConversationParticipant ci) {
    // Example: a muted participant with an id passes even when unregistered, while an unmuted,
    // unregistered one fails whatever its id.
    return (ci.isMuted() && ci.hasId()) || ci.isRegistered();
  }

  private CallInfo toCloudProfile(ConversationParticipant contact) {
    return contactProfileBuilder.buildFromCloudContact((CloudContact) contact);
  }
}
