/*
 * Single-method contract for beginning a recording with an ActivityResult.
 */
package unnamed;

public interface RecordingStarter {
    void start(ActivityResult result);
}
