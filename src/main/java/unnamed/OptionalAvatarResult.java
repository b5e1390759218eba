/*
 * Holds an avatar payload that may be absent: the one-argument constructor fills it and the
 * no-argument one leaves it empty.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class OptionalAvatarResult {

    public final Optional<MediaPayload> avatar;

    public OptionalAvatarResult(MediaPayload avatarPayload) {
        this.avatar = Optional.of(avatarPayload);
    }

    public OptionalAvatarResult() {
        this.avatar = Optional.empty();
    }
}
