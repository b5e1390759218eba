/*
 * Checks an entered code for a phone number, and resolves with an optional session token or fails
 * with a VerifyPhoneNumberError.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.VerifyPhoneNumberError;

public interface PhoneNumberVerifier {
  Promise<Optional<String>, VerifyPhoneNumberError, Void> verify(String phoneNumber, String code);
}
