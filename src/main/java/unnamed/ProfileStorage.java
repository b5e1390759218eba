/*
 * Rebuilds the signed-in user's profile from key-value storage as a ContactModel. It returns empty
 * when no user id is stored. Otherwise it copies the name, title, subtitle, avatar and cover keys
 * and URLs, and the phone list, from their keys. Phones are stored as one comma-separated string
 * of international numbers and are parsed through a lazily obtained PhoneFactory. ProfileStore
 * writes the same keys in this format.
 */
package unnamed;

import dagger.Lazy;

import com.annimon.stream.Optional;
import com.elrefen.phone.PhoneFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class ProfileStorage {
    final KeyValueStorage preferenceStore;
    /**
     * Resolved on first use only, so a profile with no stored phones never creates a PhoneFactory.
     */
    private final Lazy<PhoneFactory> phoneFactory;
    private final PhoneNumberCache profileFactory;

    ProfileStorage(
            KeyValueStorage preferenceStore,
            Lazy<PhoneFactory> phoneFactory,
            PhoneNumberCache profileFactory
    ) {
        this.preferenceStore = preferenceStore;
        this.phoneFactory = phoneFactory;
        this.profileFactory = profileFactory;
    }

    @SuppressWarnings("ConstantConditions")
    public final Optional<ContactModel> readProfile() {
        Optional<ContactModel> emptyResult = Optional.empty();
        // The user id key alone decides whether a profile exists; every other key may be missing
        // and is copied as null.
        if (preferenceStore.getString2(PreferenceKeys.userUid) == null) {
            return emptyResult;
        } else {
            ContactModel contact =  new ContactModel(this.profileFactory);
            contact.setUserId(preferenceStore.getString2(PreferenceKeys.userUid));
            contact.setName(preferenceStore.getString2(PreferenceKeys.userName));
            contact.setLastName(preferenceStore.getString2(PreferenceKeys.userSurname));
            contact.companyName = preferenceStore.getString2(PreferenceKeys.userProfileTitle);
            contact.searchName = (preferenceStore.getString2(PreferenceKeys.userProfileSubtitle));
            String avatarKey = preferenceStore.getString2(PreferenceKeys.userAvatarKey);
            String avatarUrl = preferenceStore.getString2(PreferenceKeys.userAvatarUrl);
            String coverKey = preferenceStore.getString2(PreferenceKeys.userAvatarCoverKey);
            String coverUrl = preferenceStore.getString2(PreferenceKeys.userAvatarCoverUrl);
            // Avatar info is built even when all four values are null, so a read profile always
            // has non-null phoneType.
            contact.setPhoneType(new ContactAvatarInfo(avatarKey, avatarUrl, coverKey, coverUrl));

            String phonesString = preferenceStore.getString2(PreferenceKeys.userPhones);
            Optional<String> maybePhones = Optional.ofNullable(phonesString);
            List<ContactDetails> phones = new ArrayList();
            // Guards both null and "" because splitting "" yields one blank entry. With "a,b" the
            // loop parses two numbers and adds two ContactDetails, in stored order.
            if (maybePhones.isPresent() && !maybePhones.get().isEmpty()) {
                List<String> phonesList = Arrays.asList(phonesString.split(","));
                for (String rawPhone : phonesList) {
                    PhoneNumber phone = phoneFactory.get().fromInternationalNumber(rawPhone, true);
                    phones.add(ContactDetails.fromPhoneNumber(phone));
                }
            }
            contact.phones = phones;
            return Optional.of(contact);
        }
    }
}
