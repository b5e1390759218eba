package unnamed;

/** The signed-in user of this device (the session's own user, ContactModel), as the album reads its id. */
public interface LocalUser {
    String getUserId();
}
