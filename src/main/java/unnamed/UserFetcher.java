/*
 * Contract for loading all users asynchronously.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.Collection;

public interface UserFetcher {
    /**
     * The promise resolves with the contacts, fails with an Exception and reports no progress.
     */
    Promise<Collection<ContactModel>, Exception, Void> fetchUsers();
}
