package unnamed;

import com.annimon.stream.Optional;

/**
 * Who is signed in, as AlbumRepository asks it (the owner of a cached album): the own user the
 * session stores (AppPreferences), none before the user loader stores it.
 */
public final class CurrentUser {
    private final AppPreferences session;

    public CurrentUser(AppPreferences session) {
        this.session = session;
    }

    public Optional<ContactModel> getUser() {
        return session.getCurrentUser();
    }

    public Optional<LocalUser> getLocalUser() {
        return session.getCurrentUser().map(user -> user);
    }
}
