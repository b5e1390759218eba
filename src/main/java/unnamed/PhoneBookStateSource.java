/*
 * Starts a phone-book state computation and returns a promise of PhoneBookState or Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.contactphonebook.domain.PhoneBookState;

public interface PhoneBookStateSource {
    Promise<PhoneBookState, Exception, Void> start();
}
