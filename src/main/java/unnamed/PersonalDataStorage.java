/*
 * Reads personal data stored as JSON under one preferences key and deserializes it into
 * PersonalDataDO. Public reads run under a read lock, and the write lock is exposed to callers.
 * Any read that yields nothing deletes the stored key, whether the key was missing, the parse
 * returned null or the parse threw. Broken data is therefore dropped and not read again.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.json.Json;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PersonalDataStorage {
    public static final Companion Companion = new Companion();
    private static String TAG = "PersonalDataStorage";

    public final SharedPreferencesKeyValueStorage storage;
    public final Json json;
    private final ReentrantReadWriteLock reentrantReadWriteLock;
    private final ReentrantReadWriteLock.ReadLock readLock;
    public final ReentrantReadWriteLock.WriteLock writeLock;

    public PersonalDataStorage(SharedPreferencesKeyValueStorage storage, Json json) {
        this.storage = storage;
        this.json = json;

        reentrantReadWriteLock = new ReentrantReadWriteLock();
        readLock = reentrantReadWriteLock.readLock();
        writeLock = reentrantReadWriteLock.writeLock();
    }

    public final Optional<PersonalDataDO> getPersonalData() {
        try {
            readLock.lock();
            return unlockedGetPersonalData();
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Should be called while holding {@link PersonalDataStorage#readLock}.
     */
    private Optional<PersonalDataDO> unlockedGetPersonalData() {
        Optional<PersonalDataDO> result = Optional.empty();
        try {
            String kvStoreData = storage.getString(PreferenceKeys.personalData);
            // ofNullable turns a null parse result into empty, so a missing key and a JSON null
            // both reach the removal below.
            result = Optional.ofNullable(json.fromJson(kvStoreData, PersonalDataDO.class));
        } catch (Exception e) {
            Logger.e(TAG, "Error reading personal data", e);
        } finally {
            // This runs after both a successful parse and a caught exception, so an empty result
            // from either path removes the key before empty is returned.
            if (!result.isPresent()) {
                removePersonalData();
            }
        }

        return result;
    }

    public final void removePersonalData() {
        storage.remove(PreferenceKeys.personalData);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
