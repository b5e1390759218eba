/*
 * Asks for a verification code to be sent to a phone number, and yields the delivery details or a
 * ChallengeError.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.ChallengeError;

public interface ChallengeRequester {
  Promise<DeliveryInfo, ChallengeError, Void> requestChallenge(String phoneNumber,
      boolean forceVerification);
}
