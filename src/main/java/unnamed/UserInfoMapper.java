/*
 * Converts a server SimpleUserProfile into a ContactModel bound to the phone number cache. map
 * copies the name and avatar only when the new model has no linked contact. It always clears the
 * deleted flag and sets the phonebook and search names. If the profile has a jid, it rebuilds the
 * bare jid and the phone list, choosing a type and a primary flag for each phone. notifyChanged is
 * called once, after every field is set.
 */
package unnamed;

import com.elrefen.messenger.core.operations.apiResponse.common.PhoneInfo;
import com.elrefen.messenger.core.operations.apiResponse.common.UserAvatarInfo;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.phone.PhoneType;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;

/**
 * Builds a ContactModel from a server profile. When the contact already has a local entry, its own
 * name and avatar are kept.
 */
public final class UserInfoMapper extends AbstractMapper<SimpleUserProfile, ContactModel> {

    private final EndpointFactory avatarHelper;
    private final PhoneFactory phoneFactory;
    private final PhoneNumberCache userRepository;
    private final ContactEntryBuilder avatarLoader;

    public UserInfoMapper(EndpointFactory avatarHelper, PhoneFactory phoneFactory, PhoneNumberCache userRepository, ContactEntryBuilder avatarLoader) {
        this.avatarHelper = avatarHelper;
        this.phoneFactory = phoneFactory;
        this.userRepository = userRepository;
        this.avatarLoader = avatarLoader;
    }

    @Override public final ContactModel map(SimpleUserProfile dto) {
        ContactModel item = new ContactModel(userRepository);
        item.setUserId(dto.getId());
        if (!item.linkedContact.isPresent()) {
            item.setName(dto.getName());
            item.setLastName(dto.getSurname());
            UserAvatarInfo avatar = dto.getAvatar();
            // A missing avatar gives a null hash and a null cover. Only the hash decides between a
            // built endpoint and ContactAvatarInfo.EMPTY, so a null cover can still reach
            // createEndpoint.
            String hash = avatar != null ? avatar.hash : null;
            String cover = avatar != null ? avatar.coverHash : null;
            item.setPhoneType(hash != null
                    ? ContactEntryBuilder.toSavedItem(avatarHelper.createEndpoint(hash, cover))
                    : ContactAvatarInfo.EMPTY);
        }
        item.deleted = false;

        // The profile title and subtitle overwrite these names whether or not a linked contact
        // exists.
        item.nameInPhonebook = dto.getProfileTitle();
        item.searchName = dto.getProfileSubtitle();

        // Without a jid, both bareJid and phones keep whatever the new ContactModel holds.
        if (dto.getJid() != null) {
            String jid = dto.getJid();
            // An empty jid leaves bareJid unchanged, yet the phone list below is still rebuilt
            // from the profile.
            if (jid != null && !"".equals(jid)) {
                item.bareJid = new Jid(jid);
            }

            // This list replaces item.phones as a whole; a profile with no phones yields an empty
            // list rather than keeping earlier phones.
            ArrayList<ContactDetails> list = new ArrayList<>();

            // Only the first verified phone is marked as primary
            boolean primaryPhoneFound = false;
            for (PhoneInfo phoneInfo : dto.getPhones()) {
                String number = phoneInfo.phoneNumber;

                int type;
                // phoneInfo.type is used as an index into PhoneInfo.PhoneType.values(), so a value
                // outside that range throws ArrayIndexOutOfBoundsException. Listed kinds other
                // than these four map to OTHER.
                switch (PhoneInfo.PhoneType.values()[phoneInfo.type]) {
                    case MOBILE_PRIVATE:
                        type = PhoneType.MOBILE.toInteger();
                        break;
                    case LANDLINE_HOME:
                        type = PhoneType.HOME.toInteger();
                        break;
                    case LANDLINE_OFFICE:
                        type = PhoneType.WORK.toInteger();
                        break;
                    case MOBILE_WORK:
                        type = PhoneType.MOBILE_WORK.toInteger();
                        break;
                    default:
                        type = PhoneType.OTHER.toInteger();
                }

                PhoneFactory.IsPrimary isPrimary;

                // Example: phones that are unverified, verified and verified become REGULAR,
                // PRIMARY and REGULAR; if none is verified, all are REGULAR.
                if (!primaryPhoneFound && phoneInfo.verified) {
                    primaryPhoneFound = true;
                    isPrimary = PhoneFactory.IsPrimary.PRIMARY;
                } else {
                    isPrimary = PhoneFactory.IsPrimary.REGULAR;
                }

                PhoneFactory phoneFactory = this.phoneFactory;
                // A plus is prepended before parsing, so a profile number of 4912345 is parsed as
                // +4912345.
                ContactDetails phoneDetails = ContactDetails.fromPhoneNumber(phoneFactory.createPhoneFromString("+" + number,
                        phoneFactory.phoneTypeProvider.createPhoneType(type, null), phoneInfo.verified, isPrimary));

                list.add(phoneDetails);
            }
            item.phones = list;
        }
        // Called last so that it runs only after every field above has been set.
        item.notifyChanged();

        return item;
    }
}
