/*
 * Sends the reset request through the session service held by UserContextProvider and returns its
 * promise unchanged.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class PasswordResetServiceImpl implements PasswordResetService {
    private final UserContextProvider provider;

    public PasswordResetServiceImpl(UserContextProvider userContextProvider) {
        this.provider = userContextProvider;
    }

    @Override
    public final Promise<Void, Void, Void> sendPasswordReset(String email) {
        return this.provider.accountManager.sendRecoverPasswordEmail(email);
    }
}
