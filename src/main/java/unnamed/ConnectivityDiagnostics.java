package unnamed;

/**
 * Watches the connection while a screen is shown: started when the screen starts, stopped when it
 * pauses.
 */
public interface ConnectivityDiagnostics {
    void onStart();

    void onPause();
}
