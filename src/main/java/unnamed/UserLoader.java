/*
 * Loads users from the user source and, once loading succeeds, finds the own user among them and
 * saves it to preferences. Callers get back the source's promise with this done callback attached,
 * so the saving step runs only on success.
 */
package unnamed;

import com.annimon.stream.Stream;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;

import java.util.Collection;

public final class UserLoader {
    private final UsersLoader userSource;
    private final AppPreferences userInfo;
    private final UserInfoUpdater updater;

    public UserLoader(UsersLoader users, AppPreferences userInfo, UserInfoUpdater updater) {
        this.userSource = users;
        this.userInfo = userInfo;
        this.updater = updater;
    }

    public final Promise<Collection<ContactModel>, Exception, Void> fetchUsers() {
        // The callback runs only when loading succeeds; on failure nothing is saved and the
        // failure reaches the caller.
        return this.userSource.loadUsers().onDone((DoneCallback) ((PromiseHandlers.Consumer<Collection>) users -> {
            this.applyUsers(users);
        }));
    }

    // Hands the own user, if it is among the loaded users, to the user info updater.
    private void applyUsers(Collection<ContactModel> users) {
        // Only the first user that isOwnUser accepts is used; if none matches, nothing is updated.
        Optional<ContactModel> ownUser = Stream.of(users).filter(userInfo::isOwnUser).findFirst();
        UserInfoUpdater updater = this.updater;
        ownUser.ifPresent(new OwnUserUpdater(updater));
    }
}
