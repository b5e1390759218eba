/*
 * Builds the text that contact search matches against by appending space-separated tokens to a
 * StringBuilder the caller supplies: a full name, concatenated word suffixes, tails of phone
 * numbers and digit-only renderings of each phone. appendPhoneFormats rebuilds every stored phone
 * through PhoneFactory and adds its raw and display forms. appendPhoneNumbers adds every tail of
 * the msisdn and of the dialable raw value, plus the extra msisdn strings from wordSplitter.
 * Callers share one builder across these calls, so the order of the calls sets the order of the
 * tokens.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.storage.domain.ContactDO;
import com.elrefen.contacts.storage.domain.ContactPhoneDO;
import com.elrefen.phone.PhoneFactory;

import java.util.Collection;

public final class ContactSearchContentExtractor
{
    public final StringTransformer contactRepository;
    private final PhoneFactory phoneFactory;
    private final SearchMsisdnsProvider wordSplitter;

    public ContactSearchContentExtractor(StringTransformer contactRepository,
                                  PhoneFactory phoneFactory,
                                  SearchMsisdnsProvider wordSplitter) {
        this.contactRepository = contactRepository;
        this.phoneFactory = phoneFactory;
        this.wordSplitter = wordSplitter;
    }

    /**
     * Each of first, middle and last name is followed by one space, and a missing part becomes
     * empty, so a first name of "Ann" alone yields "Ann" followed by three spaces.
     */
    public static String buildFullName(ContactDO contactDO) {
        return new StringBuffer()
                .append(orEmpty(contactDO.firstName))
                .append(" ")
                .append(orEmpty(contactDO.middleName))
                .append(" ")
                .append(orEmpty(contactDO.lastName))
                .append(" ")
                .toString();
    }

    private static String orEmpty(String str) {
        return str != null ? str : "";
    }

    /**
     * For each start index, appends the words from that index to the end with no spaces between
     * them, then one space; the words a, b, c give "abc bc c ".
     */
    public static void appendSuffixes(StringBuilder contactContent, String[] words) {
        for (int i = 0; i < words.length; i++) {
            for (int j = i; j < words.length; j++) {
                contactContent.append(words[j]);
            }
            contactContent.append(" ");
        }
    }

    /**
     * Appends every tail of the number, from the whole string down to its last character, so "123"
     * gives "123 23 3 "; an empty string adds nothing.
     */
    private static void appendPrefixes(StringBuilder contactContent, String phoneNumber) {
        for (int i = 0; i < phoneNumber.length(); i++) {
            contactContent.append(phoneNumber.substring(i)).append(" ");
        }
    }

    /**
     * Each phone adds three digit-only tokens, even when they repeat: the raw number and the
     * display number of the phone that PhoneFactory builds, and the stored raw value.
     */
    public final void appendPhoneFormats(StringBuilder contactContent,
                                      Collection<ContactPhoneDO> contactPhones) {
        for (final ContactPhoneDO contactPhone : contactPhones) {
            final PhoneNumber phoneNumber = phoneFactory.createPhoneFromFields(
                    contactPhone.rawValue,
                    contactPhone.countryCode,
                    parseNationalNumber(contactPhone),
                    contactPhone.numberOfLeadingZeros,
                    contactPhone.type,
                    contactPhone.label,
                    contactPhone.verified,
                    contactPhone.primary ? PhoneFactory.IsPrimary.PRIMARY : PhoneFactory.IsPrimary.REGULAR);

            String rawNumber = DigitUtils.stripNonDigits(phoneNumber.getRawNumber());
            String displayNumber = DigitUtils.stripNonDigits(phoneNumber.getDisplayNumber());
            String rawContactPhone = DigitUtils.stripNonDigits(contactPhone.rawValue);

            contactContent.append(rawNumber)
                    .append(" ")
                    .append(displayNumber)
                    .append(" ")
                    .append(rawContactPhone)
                    .append(" ");
        }
    }

    /**
     * Returns null when the national number is absent or is not a valid long, logging a warning in
     * the second case, so one bad record does not stop the loop in appendPhoneFormats.
     */
    private static Long parseNationalNumber(ContactPhoneDO contactPhone) {
        final String nationalNumber = contactPhone.getNationalNumber();
        try {
            return contactPhone.getNationalNumber() == null ? null : Long.valueOf(contactPhone.getNationalNumber());
        } catch (NumberFormatException e) {
            Logger.w("ContactSearchContentExtractor", "Error converting the national number: " + nationalNumber);
            return null;
        }
    }

    /**
     * A null msisdn is skipped by the Optional; the raw value is expanded into tails only when
     * StringChecks.isNotEmpty accepts it, and only after PhoneNumberSanitizer.stripNonDialable has
     * rewritten it.
     */
    public final void appendPhoneNumbers(final StringBuilder contactContent,
                                      Collection<ContactPhoneDO> contactPhones) {
        for (final ContactPhoneDO contactPhone : contactPhones) {
            Optional.ofNullable(contactPhone.msisdn)
                    .ifPresent(msisdn -> appendTokens(contactContent, msisdn));

            final String rawValue = contactPhone.rawValue;
            if (StringChecks.isNotEmpty(rawValue)) {
                appendPrefixes(contactContent, PhoneNumberSanitizer.stripNonDialable(rawValue));
            }
        }
    }

    /**
     * Adds the tails of the msisdn first, then each string that wordSplitter.getSearchMsisdns
     * returns, each one followed by a space; an msisdn that isNotEmpty rejects adds nothing.
     */
    private void appendTokens(StringBuilder contactContent, String msisdn) {
        if (StringChecks.isNotEmpty(msisdn)) {
            appendPrefixes(contactContent, msisdn);
            for (String phoneNumberSuffix : wordSplitter.getSearchMsisdns(msisdn)) {
                contactContent.append(phoneNumberSuffix).append(" ");
            }
        }
    }
}
