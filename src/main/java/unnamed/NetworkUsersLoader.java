/*
 * Loads contacts from the network by sending one getUsersData request through Neo and mapping each
 * returned user profile to a ContactModel with UserInfoMapper. An API error is passed on as a
 * plain Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

import java.util.Collection;

public final class NetworkUsersLoader implements UsersLoader {
    private final Neo network;
    private final UserInfoMapper mapper;

    public NetworkUsersLoader(Neo network, UserInfoMapper mapper) {

        this.network = network;
        this.mapper = mapper;
    }

    @Override public final Promise<Collection<ContactModel>, Exception, Void> loadUsers() {
        return network.request(new GetUsersDataRequest())
            .thenOrFail(response -> mapUsers(response), error -> toException(error));
    }

    private Collection<ContactModel> mapUsers(UsersDataResponse response) {
        return mapper.mapAll(response.users);
    }

    /**
     * Only the error's log message text survives in the Exception; the ApiError object itself is
     * not attached as a cause.
     */
    private static Exception toException(ApiError error) {
        return new Exception(ApiErrorKt.toLogMessage(error));
    }
}
