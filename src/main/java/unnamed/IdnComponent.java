package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.session.currentuser.UserNotFoundException;

/** The signed-in user's own profile: read, stored, cleared, or resolved once it is known. */
public interface IdnComponent {
    Optional<Contact3> readProfile();

    void saveProfile(Contact3 contact);

    void reset();

    Promise<Contact3, UserNotFoundException, Void> resolveProfileAsync();
}
