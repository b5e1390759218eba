/*
 * Implements ChallengeRequester by forwarding every call unchanged to
 * PhoneVerificationRepository.requestChallenge. The legacy and session-token paths, and their
 * error mapping, all live in the repository.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.ChallengeError;

public final class RemoteChallengeRequester implements ChallengeRequester {
  private final PhoneVerificationRepository repository;

  public RemoteChallengeRequester(PhoneVerificationRepository repository) {
    this.repository = repository;
  }

  @Override
  public Promise<DeliveryInfo, ChallengeError, Void> requestChallenge(String phoneNumber,
      boolean forceVerification) {
    return repository.requestChallenge(phoneNumber, forceVerification);
  }
}
