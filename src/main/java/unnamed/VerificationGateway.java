/*
 * Implements PhoneNumberVerifier by passing the number and country code straight to the repository
 * and returning its promise unchanged. That promise resolves with an optional string or fails with
 * a VerifyPhoneNumberError.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.VerifyPhoneNumberError;

public final class VerificationGateway implements PhoneNumberVerifier {

    private final PhoneVerificationRepository phoneVerifier;

    public VerificationGateway(PhoneVerificationRepository phoneVerifier) {
        this.phoneVerifier = phoneVerifier;
    }

    @Override
    public Promise<Optional<String>, VerifyPhoneNumberError, Void> verify(String msisdn, String countryCode) {
        return this.phoneVerifier.verifyPhoneNumber(msisdn, countryCode);
    }
}
