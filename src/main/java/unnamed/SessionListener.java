package unnamed;

/** Told when the API session starts and ends. */
public interface SessionListener {
    void onSessionStarted();

    void onSessionEnded();
}
