/*
 * Turns dialed text into at most one DialSuggestion. Input without digits resolves straight to
 * empty. Otherwise the contact repository is asked with the raw input, and a known contact is
 * matched locally with inAddressBook true. An unknown result falls back to the search service on
 * the digits only, and its first hit is reloaded by id from the repository and matched with
 * inAddressBook false. Every path yields a promise of an Optional, which is empty when nothing
 * matches.
 */
package unnamed;

import com.annimon.stream.Stream;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;

public final class DialSuggestionLookup {
  private final ParticipantRepository contactRepository;
  private final ResultRequester searchService;
  private final DeferredFactory deferredFactory;
  private final ContactParticipantMapper resultMapper;
  private final NumberMatcher matcher;

  DialSuggestionLookup(ParticipantRepository contactRepository, ResultRequester searchService,
      DeferredFactory deferredFactory, ContactParticipantMapper resultMapper,
      NumberMatcher matcher) {
    this.contactRepository = contactRepository;
    this.searchService = searchService;
    this.deferredFactory = deferredFactory;
    this.resultMapper = resultMapper;
    this.matcher = matcher;
  }

  public final Promise<Optional<DialSuggestion>, Exception, Void> lookupNumber(String input) {
    // e.g. "+1 (555) 010" gives "1555010"; this digits-only form is what later matching and the
    // search use, while the repository lookup gets the raw input.
    String numbers = DigitUtils.stripNonDigits(input);
    if (numbers.isEmpty()) {
      return deferredFactory.<Optional<DialSuggestion>, Exception, Void>newDeferred().resolve(Optional.empty());
    }
    return contactRepository
        .findByPhoneNumber(input)
        .pipe(
            (PromiseHandlers.Pipe.Handler<ConversationParticipant, Optional<DialSuggestion>, Exception, Void>)
                contact -> handleContact(numbers, contact));
  }

  /**
   * Resolves immediately for a known contact; an unknown one costs a further search-service lookup
   * through searchNumber.
   */
  private Promise handleContact(String numbers, ConversationParticipant contact) {
    if (!contact.isUnknown()) {
      if (!contact.isUnknown()) {
        return deferredFactory.newDeferred().resolve(matchEntries(numbers, contact, true));
      }
      return searchNumber(numbers);
    }
    return searchNumber(numbers);
  }

  private Promise<Optional<DialSuggestion>, Exception, Void> searchNumber(String input) {
    ContactFilterOptions.Builder builder = new ContactFilterOptions.Builder();
    // At most 10 candidates are requested, and each must have an email. The options hold no flag
    // for deleted contacts.
    builder.limit = Optional.of(10);
    builder.requireEmail = true;
    ContactFilterOptions options = builder.build();
    return searchService
        .fetch(input, options)
        .pipe(
            (PromiseHandlers.Pipe.Handler<SortedContactList, Optional<DialSuggestion>, Exception, Void>)
                result -> searchFirstResult(input, result));
  }

  private Optional matchCandidate(String input, ConversationParticipant contact) {
    return matchEntries(input, contact, false);
  }

  // Picks the first phone that contains the input, falling back to the primary phone.
  private Optional<DialSuggestion> matchEntries(String input, ConversationParticipant contact,
      boolean inAddressBook) {
    // Each phone is checked by matchesAnyField on its digits; if none contains the input the main
    // phone is used, and the result is empty only when there is no main phone number either.
    return Stream.of(contact.getPhones())
        .map(ContactDetails::getPhoneNumber)
        .filter(number -> matchesAnyField(input, number))
        .findFirst()
        .or(() -> findMainPhoneNumber(contact))
        .map(number -> buildMatch(input, contact, inAddressBook, number));
  }

  private DialSuggestion buildMatch(String input, ConversationParticipant contact, boolean inAddressBook,
      PhoneNumber matchingPhone) {
    return matcher.findMatch(input, contact, matchingPhone, inAddressBook);
  }

  private static Optional<PhoneNumber> findMainPhoneNumber(ConversationParticipant contact) {
    if (contact.getMainPhone().isPresent()) {
      // ofNullable turns a main phone entry without a number into an empty result.
      return Optional.ofNullable(contact.getMainPhone().get().getPhoneNumber());
    }
    return Optional.empty();
  }

  private static boolean containsText(String number, String input) {
    // Both sides are digits only, e.g. the number "+1 555-0100" becomes "15550100", which contains
    // the input "555".
    return DigitUtils.stripNonDigits(number).contains(input);
  }

  private boolean matchesAnyField(String input, PhoneNumber number) {
    return containsText(number.getMsisdn(), input)
        || containsText(number.getRawNumber(), input)
        || containsText(number.getPhoneNumberString(), input);
  }

  private Promise searchFirstResult(String input, SortedContactList result) {
    if (result.size() > 0) {
      // Only the first contact of the sorted list, and the first participant mapped from it, are
      // used.
      ConversationParticipant contact = resultMapper.getParticipants(result.getContact(0)).get(0);
      return contactRepository
          .findByContactId(contact.getId())
          .then(
              (PromiseHandlers.Chain.Handler2<ConversationParticipant, Optional>)
                  foundContact -> matchCandidate(input, foundContact));
    }
    return deferredFactory.newDeferred().resolve(Optional.empty());
  }
}
