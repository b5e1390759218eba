/*
 * Copies a ContactPhone field by field into a storage ContactPhoneDO.
 */
package unnamed;

import com.elrefen.contacts.storage.domain.ContactPhoneDO;

public final class SnapshotContactPhoneDOMapper extends AbstractMapper<ContactPhone, ContactPhoneDO>
{
    SnapshotContactPhoneDOMapper()
    {
    }

    @Override
    public final ContactPhoneDO map(final ContactPhone input)
    {
        final ContactPhoneDO phoneDO = new ContactPhoneDO();

        // The optional user id is stored as text, or as null when absent; e.g. 42 becomes "42".
        final String userId = input.getUserId().map(String::valueOf).orElse(null);

        phoneDO.rawValue = input.rawValue;
        phoneDO.msisdn = input.getMsisdn();
        phoneDO.userId = userId;
        phoneDO.verified = input.isVerified;
        phoneDO.primary = input.isPrimary;

        final SyncEndpoint avatar = input.avatar;
        phoneDO.avatarHash = avatar.key;
        // The cover hash is set only when the avatar title has a value, so an absent title leaves
        // the DO's default in place.
        avatar.title.ifPresent(phoneDO::setAvatarCoverHash);

        return phoneDO;
    }
}
