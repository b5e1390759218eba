/*
 * One-method contract to switch the speaker on, implemented by SetSpeakerOnInteractor.
 */
package unnamed;

public interface SetSpeakerOnAction {

    void execute();
}
