package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.annimon.stream.Optional;
import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.storage.ContactCacheStorage;
import com.elrefen.phone.PhoneFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ParticipantStore {

  private final ContactsCache contactsCache;
  private final AppPreferences preferences;
  private final HiddenParticipantProvider hiddenProvider;
  private final ContactEntityMapper contactEntityMapper;
  private final ContactEntryBuilder contactEntryBuilder;
  private final PhoneFactory phoneFactory;
  private final PhoneNumberCache phoneNumberCache;
  private final GetBotParticipantByUserIdSync botParticipantSync;

  public ParticipantStore(
      ContactsCache contactsCache,
      AppPreferences preferences,
      HiddenParticipantProvider hiddenProvider,
      ContactEntityMapper contactEntityMapper,
      ContactEntryBuilder contactEntryBuilder,
      PhoneFactory phoneFactory,
      PhoneNumberCache phoneNumberCache,
      GetBotParticipantByUserIdSync botParticipantSync) {
    this.contactsCache = contactsCache;
    this.preferences = preferences;
    this.hiddenProvider = hiddenProvider;
    this.contactEntityMapper = contactEntityMapper;
    this.contactEntryBuilder = contactEntryBuilder;
    this.phoneFactory = phoneFactory;
    this.phoneNumberCache = phoneNumberCache;
    this.botParticipantSync = botParticipantSync;
  }

  public final Collection<ConversationParticipant> getParticipants(ParticipantId participantId) {
    Collection<ConversationParticipant> participants = Collections.emptyList();
    // Each branch calls get() on the Optional that matches the id's type, so an id whose type has
    // no such value throws. INVALID is logged and, like any other unlisted type, yields an empty
    // list. BOT passes the Optional user id through unopened.
    switch (participantId.getType()) {
      case CONTACT:
        participants = getContactParticipants(participantId.getContactId().get());
        break;
      case USER:
        participants = getUserParticipants(participantId.getUserId().get());
        break;
      case MSISDN:
        participants = getMsisdnParticipants(participantId.getMsisdn().get());
        break;
      case RAW_PHONE_NUMBER:
        participants = getRawPhoneParticipants(participantId.getRawPhoneNumber().get());
        break;
      case HIDDEN:
        participants = Collections.singletonList(hiddenProvider.create());
        break;
      case ALPHANUMERIC:
        participants = Collections.singletonList(createAlphanumeric(participantId.getAlphanumeric().get()));
        break;
      case BOT:
        participants = Collections.singletonList(getBotParticipant(participantId.getUserId()));
        break;
      case INVALID:
        Logger.e("ParticipantRepository", "Calling load with an invalid participant id");
        break;
      default:
        break;
    }
    return participants;
  }

  private static ConversationParticipant createAlphanumeric(String id) {
    return new AlphanumericParticipant(id);
  }

  private Collection<ConversationParticipant> getContactParticipants(String contactId) {
    return contactsCache.findContact(contactId)
        .map(contactEntryBuilder::buildContacts)
        .orElse(Collections.emptyList());
  }

  private Collection<ConversationParticipant> getUserParticipants(String userId) {
    // The current user is answered from preferences and never looked up in the contacts cache.
    if (preferences.isCurrentUser(userId)) {
      return preferences.getCurrentUser().map(ParticipantStore::wrapUser).orElse(Collections.emptyList());
    }
    // A contact can expand into participants for other users, so the filter keeps only those whose
    // user id equals the requested one.
    return Stream.of(contactsCache.findContactsByUserId(userId))
        .flatMap(this::userParticipantsOf)
        .filter(participant -> matchesUserId(userId, participant))
        .collect(Collectors.toList());
  }

  private static List wrapUser(ContactModel user) {
    return Collections.singletonList(user);
  }

  private Stream<ConversationParticipant> userParticipantsOf(Contact contact) {
    return Stream.of(contactEntryBuilder.buildContacts(contact));
  }

  private static boolean matchesUserId(String userId, ConversationParticipant participant) {
    return userId.equals(participant.getUserId());
  }

  /**
   * Order of preference: muted msisdn matches, then muted phone-id matches, then any msisdn
   * matches, then any phone-id matches, then a fallback. For example, if two unmuted msisdn
   * matches and one muted phone-id match exist, only the muted phone-id match is returned.
   */
  private Collection<ConversationParticipant> getMsisdnParticipants(String msisdn) {
    Collection<ConversationParticipant> localMatches = getContactsByMsisdn(msisdn);
    Collection<ConversationParticipant> localMutedMatches = Stream.of(localMatches)
        .filter(ConversationInfo::isMuted)
        .collect(Collectors.toList());
    if (!localMutedMatches.isEmpty()) {
      return localMutedMatches;
    }
    Collection<ConversationParticipant> phoneMatches = getContactsByPhoneId(msisdn);
    Collection<ConversationParticipant> muted = Stream.of(phoneMatches)
        .filter(ConversationInfo::isMuted)
        .collect(Collectors.toList());
    if (!muted.isEmpty()) {
      return muted;
    }
    if (!localMatches.isEmpty()) {
      return localMatches;
    }
    if (!phoneMatches.isEmpty()) {
      return phoneMatches;
    }
    return Collections.singletonList(msisdnFallback(msisdn));
  }

  private Collection<ConversationParticipant> getRawPhoneParticipants(String rawPhone) {
    // look up by the exact phone id first; if nothing matches,
    // sanitize the number and look up by msisdn
    Collection<ConversationParticipant> phoneMatches = getContactsByPhoneId(rawPhone);

    Collection<ConversationParticipant> muted = Stream.of(phoneMatches)
        .filter(ConversationInfo::isMuted)
        .collect(Collectors.toList());

    if (!muted.isEmpty()) {
      return muted;
    }

    // The raw number is stripped to dialable characters and normalized before the msisdn lookup.
    String msisdn = toPhoneNumber(rawPhone).getNormalizedNumber();
    Collection<ConversationParticipant> msisdnMatches = getContactsByMsisdn(msisdn);

    Collection<ConversationParticipant> mutedMsisdn = Stream.of(msisdnMatches)
        .filter(ConversationInfo::isMuted)
        .collect(Collectors.toList());

    if (!mutedMsisdn.isEmpty()) {
      return mutedMsisdn;
    }

    // After the two muted checks, the final order is unmuted phone-id matches, then unmuted msisdn
    // matches, then a fallback built from the unsanitized raw number.
    if (!phoneMatches.isEmpty()) {
      return phoneMatches;
    }

    if (!msisdnMatches.isEmpty()) {
      return msisdnMatches;
    }

    return Collections.singletonList(rawPhoneFallback(rawPhone));
  }

  private Collection<ConversationParticipant> getContactsByMsisdn(String msisdn) {
    // The phone number cache maps the msisdn to normalized numbers. Each number is looked up
    // separately, and the results are concatenated.
    return Stream.of(phoneNumberCache.findNumbersByName(msisdn))
        .flatMap(this::msisdnStream)
        .collect(Collectors.toList());
  }

  private Stream<ConversationParticipant> msisdnStream(String normalizedNumber) {
    // Contacts are found by MSISDN, and a participant is kept only if one of its own phones has
    // exactly this normalized number.
    return Stream.of(contactsCache.findContacts(ContactCacheStorage.Type.MSISDN, normalizedNumber))
        .flatMap(this::msisdnParticipantsOf)
        .filter(participant -> hasPhoneNumber(normalizedNumber, participant));
  }

  private Stream<ConversationParticipant> msisdnParticipantsOf(Contact contact) {
    return Stream.of(contactEntryBuilder.buildContacts(contact));
  }

  private static boolean hasPhoneNumber(String normalizedNumber, ConversationParticipant participant) {
    return participant.findPhoneByNumber(normalizedNumber).isPresent();
  }

  private Collection<ConversationParticipant> getContactsByPhoneId(String id) {
    // Keeps only the participants that hold a phone whose name equals the id, since a contact's
    // entries need not all carry it.
    return Stream.of(contactsCache.findContactsByPhoneId(id))
        .flatMap(this::contactParticipantsOf)
        .filter(participant -> hasPhoneId(id, participant))
        .collect(Collectors.toList());
  }

  private Stream<ConversationParticipant> contactParticipantsOf(Contact contact) {
    return Stream.of(contactEntryBuilder.buildContacts(contact));
  }

  private static boolean hasPhoneId(String id, ConversationParticipant participant) {
    return participant.findPhoneByName(id).isPresent();
  }

  /**
   * Treats the msisdn as an international number, unlike rawPhoneFallback, which builds a default
   * phone from the raw input.
   */
  private ConversationParticipant msisdnFallback(String msisdn) {
    PhoneNumber phoneNumber = phoneFactory.fromInternationalNumber(msisdn, false);
    return new EmptySuggestion(phoneNumberCache, msisdn, phoneNumber);
  }

  private ConversationParticipant rawPhoneFallback(String rawPhone) {
    PhoneNumber defaultPhone = phoneFactory.createDefaultPhone(rawPhone);
    return new EmptySuggestion(phoneNumberCache, rawPhone, defaultPhone);
  }

  private PhoneNumber toPhoneNumber(String phone) {
    String sanitizedPhone = PhoneNumberSanitizer.stripNonDialable(phone);
    return phoneFactory.createDefaultPhone(sanitizedPhone);
  }

  private ConversationParticipant getBotParticipant(Optional<String> userId) {
    return botParticipantSync.invoke(userId);
  }
}
