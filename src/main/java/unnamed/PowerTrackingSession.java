/*
 * Contract for a session that can start, stop, report its elapsed time and overwrite it.
 */
package unnamed;

public interface PowerTrackingSession {
    void start();

    void stop();

    long getElapsedTime();

    boolean isRunning();

    void setElapsedTime(long elapsedTime);
}
