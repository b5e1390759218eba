/*
 * Single-method action contract, implemented by VoipConfigInteractor.
 */
package unnamed;

public interface GetVoipConfigAction {

    void execute();
}
