/*
 * Implements IdnComponent on top of ProfileStorage. Reads delegate to the storage. saveProfile
 * writes each profile field under the same preference keys the storage reads, and reset removes
 * all ten of those keys. resolveProfileAsync performs the read on a background task runner and
 * settles a deferred. The deferred is resolved with the profile, or rejected with
 * UserNotFoundException when no user id is stored.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.session.currentuser.UserNotFoundException;

import java.util.Collection;

final class ProfileStore implements IdnComponent {
    private final ProfileStorage profileStorage;
    private final TaskRunner backgroundExecutor;
    private final DeferredFactory deferredFactory;

    ProfileStore(
            ProfileStorage profileStorage,
            TaskRunner backgroundExecutor,
            DeferredFactory deferredFactory
    ) {
        this.profileStorage = profileStorage;
        this.backgroundExecutor = backgroundExecutor;
        this.deferredFactory = deferredFactory;
    }

    @Override
    public final Optional<ContactModel> readProfile() {
        return profileStorage.readProfile();
    }

    @Override
    public final void saveProfile(ContactModel contact) {
        ProfileStorage storage = this.profileStorage;

        storage.preferenceStore.putString2(PreferenceKeys.userUid, contact.getUserId());
        storage.preferenceStore.putString2(PreferenceKeys.userName, contact.getName());
        storage.preferenceStore.putString2(PreferenceKeys.userSurname, contact.getLastName());
        storage.preferenceStore.putString2(PreferenceKeys.userProfileTitle, contact.companyName);
        storage.preferenceStore.putString2(PreferenceKeys.userProfileSubtitle, contact.searchName);
        // With a null phoneType the four avatar keys keep whatever values they already held; they
        // are not cleared.
        if (contact.phoneType != null) {
            storage.preferenceStore.putString2(PreferenceKeys.userAvatarKey, contact.phoneType.key);
            storage.preferenceStore.putString2(PreferenceKeys.userAvatarUrl, contact.phoneType.url);
            // The cover key comes from remotePath and the cover URL from localPath; an absent
            // value is stored as null.
            storage.preferenceStore.putString2(PreferenceKeys.userAvatarCoverKey, contact.phoneType.remotePath.orElse(null));
            storage.preferenceStore.putString2(PreferenceKeys.userAvatarCoverUrl, contact.phoneType.localPath.orElse(null));
        }
        KeyValueStorage preferenceStore = storage.preferenceStore;
        StorageKey userPhones = PreferenceKeys.userPhones;
        Collection<ContactDetails> phones = contact.getPhones();
        StringBuilder phonesBuilder = new StringBuilder();
        // Each phone is followed by a comma and the trailing one is removed, so two phones become
        // "a,b". Null or empty phones store "", which readProfile treats as having no phones.
        if (phones != null) {
            for (ContactDetails phoneNumber : phones) {
                phonesBuilder.append(phoneNumber.getMsisdn()).append(",");
            }
            if (phonesBuilder.length() > 0) {
                phonesBuilder.deleteCharAt(phonesBuilder.length() - 1);
            }
        }
        preferenceStore.putString2(userPhones, phonesBuilder.toString());
    }

    @Override
    public final void reset() {
        ProfileStorage storage = this.profileStorage;

        storage.preferenceStore.remove2(PreferenceKeys.userUid);
        storage.preferenceStore.remove2(PreferenceKeys.userName);
        storage.preferenceStore.remove2(PreferenceKeys.userSurname);
        storage.preferenceStore.remove2(PreferenceKeys.userAvatarKey);
        storage.preferenceStore.remove2(PreferenceKeys.userAvatarUrl);
        storage.preferenceStore.remove2(PreferenceKeys.userAvatarCoverKey);
        storage.preferenceStore.remove2(PreferenceKeys.userAvatarCoverUrl);
        storage.preferenceStore.remove2(PreferenceKeys.userPhones);
        storage.preferenceStore.remove2(PreferenceKeys.userProfileTitle);
        storage.preferenceStore.remove2(PreferenceKeys.userProfileSubtitle);
    }

    @Override
    public final Promise<ContactModel, UserNotFoundException, Void> resolveProfileAsync() {
        // The deferred is returned at once and settled later from the background job, so callers
        // must attach their handlers to the promise.
        DeferredObject deferred = deferredFactory.createDeferred();

        backgroundExecutor.postCallableLegacy(() -> resolveProfile(deferred), JobConfig.DEFAULT);

        return deferred;
    }

    /**
     * Exactly one of resolve or reject runs on each call: ifPresent resolves with the profile, and
     * executeIfAbsent rejects only when the read was empty.
     */
    private Optional resolveProfile(DeferredObject deferred) {
        Optional<ContactModel> result = profileStorage.readProfile();
        result.ifPresent((contact -> {
            deferred.resolve(contact);
        }));
        return result.executeIfAbsent((() -> { rejectNotFound(deferred);}));
    }

    private static void rejectNotFound(DeferredObject deferred) {
        deferred.reject(new UserNotFoundException());
    }
}
