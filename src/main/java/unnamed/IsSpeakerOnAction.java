/*
 * Contract that returns whether the speaker is currently on, as a boolean.
 */
package unnamed;

public interface IsSpeakerOnAction {

    boolean execute();
}
