package unnamed;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;

import javax.inject.Provider;

/**
 * The signed-in user's session as the screens and the chat see it: who the current user is. The
 * own user is kept as the user loader last stored it (updateOwnUser: the loaded user with the
 * signed-in account's id); until then there is none. The loaded own user is also saved as the own
 * profile, which the Settings header shows (name, number, photo).
 */
public final class AppPreferences {
    private volatile ContactModel ownUser;
    /** The accounts' storage (the account manager's), asked on each call. */
    private final Provider<AccountRepository> accounts;
    /** The stored own profile. */
    private final Provider<IdnComponent> profile;

    public AppPreferences(Provider<AccountRepository> accounts, Provider<IdnComponent> profile) {
        this.accounts = accounts;
        this.profile = profile;
    }

    /** The own user as stored, or null before any is stored. */
    public ContactModel getUser() {
        return ownUser;
    }

    public Optional<ContactModel> getActiveUser() {
        return Optional.ofNullable(ownUser);
    }

    public Optional<ContactModel> getCurrentUser() {
        return Optional.ofNullable(ownUser);
    }

    /** A user is the own user when it has the signed-in account's id (the account storage's active one). */
    public boolean isOwnUser(ContactModel user) {
        Optional<String> account = accounts.get().getActiveAccountId();
        return account.isPresent() && user != null && account.get().equals(user.getUserId());
    }

    /** Whether the user id is the stored own user's. */
    public boolean isCurrentUser(String userId) {
        ContactModel own = ownUser;
        return own != null && Objects.equals(own.getUserId(), userId);
    }

    public void updateOwnUser(ContactModel user) {
        this.ownUser = user;
        profile.get().saveProfile(user);
    }
}
