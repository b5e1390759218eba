/*
 * Implements UserFetcher by handing each call straight to UserLoader and returning its promise
 * unchanged.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.Collection;

public final class UserFetcherImpl implements UserFetcher {
    private final UserLoader userFetcher;

    public UserFetcherImpl(UserLoader userLoader) {
        this.userFetcher = userLoader;
    }

    @Override
    public final Promise<Collection<ContactModel>, Exception, Void> fetchUsers() {
        return this.userFetcher.fetchUsers();
    }
}
