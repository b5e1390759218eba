/*
 * Adapter that fulfils PartialSignUpAction by forwarding the OAuth sign-up values unchanged to
 * SignUpInteractor.createAccountWithOauth.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.signup.model.SignUpError;

public final class OAuthSignUpDelegate implements PartialSignUpAction {

    private final SignUpInteractor interactor;

    public OAuthSignUpDelegate(final SignUpInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public Promise<Void, SignUpError, Void> submitPartial(
            final String type,
            final String token,
            final String nickname,
            final String sessionToken
    ) {
        // type is only used to build login credentials; the account request carries token,
        // nickname and session token.
        return interactor.createAccountWithOauth(type, token, nickname, sessionToken);
    }
}
