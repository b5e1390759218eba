/*
 * Phone book read contract with typed failures: the promise rejects with PhoneBookError and the
 * direct call throws PhoneBookException.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.phonebooks.domain.PhoneBookError;
import com.elrefen.phonebooks.domain.PhoneBookException;

public interface PhoneBookSource {
    Promise<Optional<PhoneBook>, PhoneBookError, Void> getPhoneBookAsync();

    Optional<PhoneBook> getPhoneBook() throws PhoneBookException;
}
