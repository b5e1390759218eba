/*
 * Converts one RemoteContactPhone from the server into a ContactEntry. A PhoneNumber is built from
 * the raw string plus the parsed country code, national number, leading zeros, type, verification
 * and primary flag. The resolver then turns that PhoneNumber into a display number. Country and
 * carrier codes are parsed again for the entry itself. Whether a remote user id is present decides
 * which ContactEntry constructor is used: with an id, the entry also gets the id as text and an
 * avatar endpoint from ContactPhoneMapper.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.phone.PhoneFactory;

public final class PhoneNumberDtoMapper extends AbstractMapper<RemoteContactPhone, ContactEntry>
{
    private final PhoneFactory phoneFactory;
    private final PhoneNumberResolver normalizer;
    private final ContactPhoneMapper avatarMapper;

    public PhoneNumberDtoMapper(final PhoneFactory phoneFactory,
                                final PhoneNumberResolver normalizer,
                                final ContactPhoneMapper avatarMapper)
    {
        this.phoneFactory = phoneFactory;
        this.normalizer = normalizer;
        this.avatarMapper = avatarMapper;
    }

    @Override
    public final ContactEntry map(final RemoteContactPhone phoneRemote)
    {
        // Empty when the server sent no number details; every field read from it below then falls
        // back to null.
        final Optional<PhoneNumberInfo> numberInfo = Optional.ofNullable(phoneRemote.phoneNumber);

        // Wraps the same field as numberInfo and feeds only the PhoneNumber construction, while
        // numberInfo feeds the entry fields.
        final Optional<PhoneNumberInfo> numberInfo2 = Optional.ofNullable(phoneRemote.phoneNumber);

        // Country code and national number pass an isNumeric check before valueOf. A value that
        // fails the check becomes null instead of throwing; for example, "34" becomes 34 and
        // the national part becomes a Long. With no number info, every parsed field is null.
        // Leading zeros pass through unchanged. primary selects PRIMARY, otherwise REGULAR.
        final PhoneNumber phoneNumber = phoneFactory.createPhoneFromFields(phoneRemote.raw,
                                                                           numberInfo2.map(PhoneNumberInfo::getCountryCode)
                                                                                      .filter(StringUtils2::isNumeric)
                                                                                      .map(Integer::valueOf)
                                                                                      .orElse(null),
                                                                           numberInfo2.map(PhoneNumberInfo::getNational)
                                                                                      .filter(StringUtils2::isNumeric)
                                                                                      .map(Long::valueOf)
                                                                                      .orElse(null),
                                                                           numberInfo2.map(PhoneNumberInfo::getLeadingZeros).orElse(null),
                                                                           phoneRemote.type,
                                                                           phoneRemote.customType,
                                                                           phoneRemote.verified,
                                                                           phoneRemote.primary ? PhoneFactory.IsPrimary.PRIMARY
                                                                                               : PhoneFactory.IsPrimary.REGULAR);

        // Resolved once and shared by both branches below, so entries with and without a user id
        // carry the same display number.
        final String normalizedPhone = normalizer.resolveDisplayNumber(phoneNumber);

        // As in the parse above, a code that fails isNumeric becomes null here instead of
        // throwing, so an invalid value is dropped rather than failing the mapping.
        final Integer countryCode = numberInfo.map(PhoneNumberInfo::getCountryCode)
                                              .filter(StringUtils2::isNumeric)
                                              .map(Integer::valueOf)
                                              .orElse(null);
        // The carrier code goes through the same numeric filter: "15" becomes 15, while a value
        // failing isNumeric becomes null and the rest of the entry is still built.
        final Integer carrierCode = numberInfo.map(PhoneNumberInfo::getCarrierCode)
                                              .filter(StringUtils2::isNumeric)
                                              .map(Integer::valueOf)
                                              .orElse(null);

        // A non-null userId goes through mapWithId, which adds the id and the avatar. A null
        // userId gives the ten-argument entry with no id and no avatar.
        return Optional.ofNullable(phoneRemote.userId)
                       .map(userId -> mapWithId(phoneNumber,
                                                phoneRemote,
                                                normalizedPhone,
                                                countryCode,
                                                carrierCode,
                                                numberInfo,
                                                userId))
                       .orElse(new ContactEntry(phoneNumber,
                                                phoneRemote.raw,
                                                normalizedPhone,
                                                phoneRemote.primary,
                                                phoneRemote.verified,
                                                phoneRemote.type,
                                                phoneRemote.customType,
                                                countryCode,
                                                carrierCode,
                                                numberInfo.map(PhoneNumberInfo::getExtension)
                                                .orElse(null)));
    }

    /**
     * Builds the twelve-argument entry for a phone linked to a user. It takes the values already
     * computed in map, so no parsing is repeated, and adds the user id text and the avatar
     * endpoint.
     */
    private ContactEntry mapWithId(final PhoneNumber phoneNumber,
                                   final RemoteContactPhone phoneRemote,
                                   final String normalizedPhone,
                                   final Integer countryCode,
                                   final Integer carrierCode,
                                   final Optional<PhoneNumberInfo> numberInfo,
                                   final Long userId)
    {
        // userId is never null here because Optional.map only calls the lambda with a present
        // value; e.g. 1234L becomes "1234".
        String userIdStr = String.valueOf(userId);

        // A null avatar on the remote phone yields SyncEndpoint.EMPTY from mapOptional rather than
        // null.
        return new ContactEntry(phoneNumber,
                                phoneRemote.raw,
                                normalizedPhone,
                                phoneRemote.primary,
                                phoneRemote.verified,
                                phoneRemote.type,
                                phoneRemote.customType,
                                countryCode,
                                carrierCode,
                                numberInfo.map(PhoneNumberInfo::getExtension).orElse(null),
                                userIdStr,
                                avatarMapper.mapOptional(Optional.ofNullable(phoneRemote.avatar)));
    }
}
