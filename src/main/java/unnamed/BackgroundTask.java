/*
 * Unit of work with an execute step and a flag saying whether background execution is allowed.
 */
package unnamed;

public interface BackgroundTask {
    void execute();

    boolean canRunInBackground();
}
