/*
 * Contract for sending a password-reset email. The promise carries no value on either success or
 * failure.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface PasswordResetService {
    Promise<Void, Void, Void> sendPasswordReset(String email);
}
