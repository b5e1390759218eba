package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.session.currentuser.UserNotFoundException;

/**
 * The own profile as the app shares it (IdnComponentProvider builds it over ProfileStore): a profile saved or
 * reset is told to the foreground monitor (the account manager saves it as the account's details, the
 * foreground tracker opens a session for a new user) and to the session's listeners (the account lists reload).
 */
public final class IdnComponentImpl implements IdnComponent {
    private final ProfileStore profileStore;
    private final ListenerRegistry session;
    private final DeferredFactory deferredFactory;
    private final ForegroundMonitor settings;

    public IdnComponentImpl(ProfileStore profileStore, ListenerRegistry session, DeferredFactory deferredFactory,
            ForegroundMonitor settings) {
        this.profileStore = profileStore;
        this.session = session;
        this.deferredFactory = deferredFactory;
        this.settings = settings;
    }

    @Override
    public Optional<ContactModel> readProfile() {
        return profileStore.readProfile();
    }

    @Override
    public void saveProfile(ContactModel contact) {
        profileStore.saveProfile(contact);
        settings.notifyChange(Optional.of(contact));
        session.notifyListeners();
    }

    @Override
    public void reset() {
        profileStore.reset();
        settings.notifyChange(Optional.<ContactModel>empty());
        session.notifyListeners();
    }

    @Override
    public Promise<ContactModel, UserNotFoundException, Void> resolveProfileAsync() {
        return profileStore.resolveProfileAsync();
    }
}
