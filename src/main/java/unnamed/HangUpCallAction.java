/*
 * One-method contract for hanging up a call, implemented by HangUpCallInteractor.
 */
package unnamed;

public interface HangUpCallAction {

    void execute();
}
