/*
 * Adapter that fulfils FullSignUpAction by passing the email form's values straight to
 * SignUpInteractor.createAccountWithEmail and returning its promise unchanged.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.signup.model.SignUpError;

public final class EmailSignUpDelegate implements FullSignUpAction {

    private final SignUpInteractor interactor;

    public EmailSignUpDelegate(final SignUpInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public Promise<Void, SignUpError, Void> submit(
            final String email,
            final String password,
            final String firstName,
            final String lastName,
            final String nickname,
            final String sessionToken
    ) {
        // Parameter order matches the interactor's, so nothing is reordered here; polling and the
        // follow-up login happen inside the interactor.
        return interactor.createAccountWithEmail(email, password, firstName, lastName, nickname, sessionToken);
    }
}
