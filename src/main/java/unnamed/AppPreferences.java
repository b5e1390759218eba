package unnamed;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;

/**
 * The signed-in user's session as the screens and the chat see it: who the current user is. The
 * own user is kept as the user loader last stored it (updateOwnUser); until then there is none.
 */
public final class AppPreferences {
    private volatile Contact3 ownUser;

    /** The own user as stored, or null before any is stored. */
    public Contact3 getUser() {
        return ownUser;
    }

    public Optional<Contact3> getActiveUser() {
        return Optional.ofNullable(ownUser);
    }

    public Optional<Contact3> getCurrentUser() {
        return Optional.ofNullable(ownUser);
    }

    /** A user is the own user when it has the stored own user's id. */
    public boolean isOwnUser(Contact3 user) {
        Contact3 own = ownUser;
        return own != null && user != null && Objects.equals(own.getUserId(), user.getUserId());
    }

    /** An id is the current user's when it is the stored own user's id. */
    public boolean isCurrentUser(String userId) {
        Contact3 own = ownUser;
        return own != null && Objects.equals(own.getUserId(), userId);
    }

    public void updateOwnUser(Contact3 user) {
        this.ownUser = user;
    }
}
