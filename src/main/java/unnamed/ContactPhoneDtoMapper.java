/*
 * Maps a RemotePhone from the server into a ContactPhone. The raw string is parsed with the
 * default phone rules and resolved to a display number, which becomes the msisdn. The avatar
 * payload is turned into a SyncEndpoint.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class ContactPhoneDtoMapper extends AbstractMapper<RemotePhone, ContactPhone>
{
    private final PhoneNumberResolver normalizer;
    private final ContactPhoneMapper avatarMapper;

    public ContactPhoneDtoMapper(final PhoneNumberResolver normalizer,
                                 final ContactPhoneMapper avatarMapper)
    {
        this.normalizer = normalizer;
        this.avatarMapper = avatarMapper;
    }

    @Override
    public final ContactPhone map(final RemotePhone dto)
    {
        final PhoneNumber phone = normalizer.phoneFactory.createDefaultPhone(dto.raw);
        final String displayNumber = normalizer.resolveDisplayNumber(phone);
        final Long userId = Optional.ofNullable(dto.userId).orElse(null);
        // A missing avatar gives SyncEndpoint.EMPTY from mapOptional, and dto.search is stored as
        // the cover hash.
        return new ContactPhone(dto.raw,
                                displayNumber,
                                userId, dto.isPrimary,
                                dto.isVerified,
                                avatarMapper.mapOptional(Optional.ofNullable(dto.avatar)), dto.search);
    }
}
