/*
 * One-method contract for accepting a call, implemented by AcceptCallInteractor.
 */
package unnamed;

public interface AcceptCallAction {

    void execute();
}
