/*
 * Implements CallRateApi by forwarding both calls unchanged to a CallRateApiClient and returning
 * the client's promise as is.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class CallRateApiAdapter implements CallRateApi {

  private final CallRateApiClient client;

  public CallRateApiAdapter(CallRateApiClient client) {
    this.client = client;
  }

  @Override public Promise<Boolean, Void, Void> registerVoipCallRateShown() {
    return client.registerVoipCallRateShown();
  }

  @Override public Promise<Boolean, Void, Void> registerCall() {
    return client.registerCall();
  }
}
