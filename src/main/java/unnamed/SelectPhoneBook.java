/*
 * Contract for storing a chosen phone book, completing through a promise.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface SelectPhoneBook {
    Promise<Void, Exception, Void> savePhoneBookAsync(PhoneBook phoneBook);
}
