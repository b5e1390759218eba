package unnamed;

/** Told when the user logs out, to clear what it keeps for that user. */
public interface LogoutListener {
    void onLogout();
}
