/*
 * One-method contract to switch the speaker off, implemented by SetSpeakerOffInteractor.
 */
package unnamed;

public interface SetSpeakerOffAction {

    void execute();
}
