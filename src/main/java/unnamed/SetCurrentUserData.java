package unnamed;

/** Sets the current user's data again: SetCurrentUserPersonalDataAdapter fetches the users. */
public interface SetCurrentUserData {
    void apply();
}
