package unnamed;

import com.annimon.stream.Optional;

/** The user's password part: a new password only once the user has typed one. */
public final class PasswordData {
    public Optional<String> newPassword;

    public PasswordData(Optional<String> newPassword) {
        this.newPassword = newPassword;
    }
}
