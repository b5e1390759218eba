/*
 * Wraps one CallRateApi in a public final field; RatingShownActionImpl and RegisterCallActionImpl
 * reach the API through it.
 */
package unnamed;

public final class CallRateApiHolder {
  public final CallRateApi api;

  public CallRateApiHolder(CallRateApi api) {
    this.api = api;
  }
}
