/*
 * One-method contract to toggle mute, implemented by ToggleMuteInteractor.
 */
package unnamed;

public interface ToggleMuteAction {

    void execute();
}
