/*
 * One-method contract to flip the speaker, implemented by ToggleSpeakerInteractor.
 */
package unnamed;

public interface ToggleSpeakerAction {

    void execute();
}
