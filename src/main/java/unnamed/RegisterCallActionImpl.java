/*
 * Registers a call with the rating API when executed.
 */
package unnamed;

public final class RegisterCallActionImpl implements CallAction {

  private final CallRateApiHolder callRateHolder;

  public RegisterCallActionImpl(CallRateApiHolder callRateHolder) {
    this.callRateHolder = callRateHolder;
  }

  /**
   * Ignores the returned promise, so the outcome is not reported to the caller.
   */
  @Override public void execute() {
    callRateHolder.api.registerCall();
  }
}
