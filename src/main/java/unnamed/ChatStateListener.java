package unnamed;

/**
 * Callbacks that ChatStateNotifier fans out for the disconnected, connecting and logged-in states.
 */
public interface ChatStateListener {
    void onDisconnected();

    void onConnecting();

    void onLogged();
}
