/*
 * Two call-rating server operations, each returning a promise whose resolved value is a Boolean.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface CallRateApi {
  Promise<Boolean, Void, Void> registerVoipCallRateShown();
  Promise<Boolean, Void, Void> registerCall();
}
