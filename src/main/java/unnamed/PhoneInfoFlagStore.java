package unnamed;

import com.elrefen.deferred.Promise;

/**
 * Stores whether phone info has already been sent.
 */
public interface PhoneInfoFlagStore {

    Promise<Boolean, Void, Void> getPhoneInfoFlag();

    Promise<Void, Void, Void> setPhoneInfoFlag();
}
