/*
 * Reports active and paused states plus an elapsed time in milliseconds.
 */
package unnamed;

public interface SyncStatus {

    public boolean isActive();

    public boolean isPaused();

    public long getElapsedMillis();

}
