/*
 * Wraps PhoneNumberUtil, caching isValidNumber results per PhoneNumber in a 500-entry LRU cache,
 * and passes parse straight through.
 */
package unnamed;

import androidx.collection.LruCache;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public final class PhoneNumberValidator {
    public final PhoneNumberUtil phoneNumberUtil;
    public final LruCache<Phonenumber.PhoneNumber, Boolean> validityCache;

    public PhoneNumberValidator(PhoneNumberUtil phoneNumberUtil) {
        this.phoneNumberUtil = phoneNumberUtil;
        validityCache = new LruCache<>(500);
    }

    public final boolean isValid(Phonenumber.PhoneNumber phoneNumber) {
        Boolean valid;
        // The lookup, validation and insert all run under the cache's lock, so concurrent callers
        // for the same number compute it once. Cache hits rely on PhoneNumber's equals and
        // hashCode.
        synchronized (validityCache) {
            valid = validityCache.get(phoneNumber);
            if (valid == null) {
                valid = phoneNumberUtil.isValidNumber(phoneNumber);
                validityCache.put(phoneNumber, valid);
            }
        }
        return valid;
    }

    public final Phonenumber.PhoneNumber parse(String str, String str2) throws NumberParseException {
        return phoneNumberUtil.parse(str, str2);
    }
}
