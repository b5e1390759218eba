/*
 * Asynchronous source of contacts, delivered as a promise that resolves to a ContactModel
 * collection or fails with an Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.Collection;

public interface UsersLoader {

    Promise<Collection<ContactModel>, Exception, Void> loadUsers();
}
