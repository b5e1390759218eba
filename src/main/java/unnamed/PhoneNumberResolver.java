/*
 * Chooses the number string to show for a phone number, preferring a cached value and falling back
 * to the number's MSISDN.
 */
package unnamed;

import com.elrefen.phone.PhoneFactory;

public final class PhoneNumberResolver {
    public final PhoneFactory phoneFactory;

    private final PhoneNumberCache phoneNumberCache;

    public PhoneNumberResolver(PhoneFactory phoneFactory, PhoneNumberCache phoneNumberCache) {
        this.phoneFactory = phoneFactory;
        this.phoneNumberCache = phoneNumberCache;
    }

    @Deprecated
    public String resolveDisplayNumber(PhoneNumber phoneNumber) {
        // An empty Optional yields getMsisdn(); that fallback is computed on every call, even on a
        // cache hit.
        return this.phoneNumberCache.findNumber(phoneNumber).orElse(phoneNumber.getMsisdn());
    }
}
