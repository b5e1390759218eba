package unnamed;

import com.annimon.stream.Optional;

/**
 * The signed-in user's own contact as it changes: the account manager saves each one as the
 * account's details, the foreground tracker opens a session for a new user.
 */
public final class ForegroundMonitor extends ValueObservable<Optional<ContactModel>> {
}
