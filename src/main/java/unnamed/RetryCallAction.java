/*
 * One-method contract for retrying a call, implemented by RetryCallInteractor.
 */
package unnamed;

public interface RetryCallAction {

    void execute();
}
