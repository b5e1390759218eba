package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.session.currentuser.UserNotFoundException;

/** The signed-in user's own profile: read, stored, cleared, or resolved once it is known. */
public interface IdnComponent {
    Optional<ContactModel> readProfile();

    void saveProfile(ContactModel contact);

    void reset();

    Promise<ContactModel, UserNotFoundException, Void> resolveProfileAsync();
}
