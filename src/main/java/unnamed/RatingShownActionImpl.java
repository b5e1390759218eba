/*
 * Reports that the call rating was shown by calling the API held in a CallRateApiHolder.
 */
package unnamed;

public final class RatingShownActionImpl implements RatingShownAction {
  private final CallRateApiHolder callRateHolder;

  public RatingShownActionImpl(CallRateApiHolder callRateHolder) {
    this.callRateHolder = callRateHolder;
  }

  /**
   * The returned promise is discarded, so failures surface only through the client's error log.
   */
  @Override public void execute() {
    callRateHolder.api.registerVoipCallRateShown();
  }
}
