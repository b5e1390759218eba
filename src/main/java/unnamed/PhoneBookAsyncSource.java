/*
 * Contract for reading the current phone book, either through a promise or directly.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;

public interface PhoneBookAsyncSource {
    Promise<Optional<PhoneBook>, Exception, Void> getPhoneBookAsync();

    Optional<PhoneBook> getPhoneBook();
}
