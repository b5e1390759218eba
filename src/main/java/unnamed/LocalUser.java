package unnamed;

/** The signed-in user of this device (the session's own user, Contact3), as the album reads its id. */
public interface LocalUser {
    String getUserId();
}
