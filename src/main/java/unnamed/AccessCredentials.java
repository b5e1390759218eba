package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.login.domain.ElrefenLoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;
import com.elrefen.messenger.global.novum.domain.model.StatsContext;

import kotlin.Unit;

/**
 * Logs in with credentials through the account manager and reports its stages. A user name with its password is
 * first traded for the account's token by the login API (the first commit's ElrefenLoginRepository and
 * LoginResultMapper), whose refusals keep their ElrefenLoginError; any failure of the account manager's login reaches
 * the caller as ElrefenLoginError.UNKNOWN.
 */
public final class AccessCredentials {
    private final ActiveAccountManager accountManager;
    private final LoginRepository loginRepository;
    private final ElrefenLoginRepository passwordLogin;
    private final DeferredFactory deferredFactory;

    public AccessCredentials(ActiveAccountManager accountManager, LoginRepository loginRepository,
            DeferredFactory deferredFactory) {
        this(accountManager, loginRepository, null, deferredFactory);
    }

    /** With the login API, for the callers that log in with a user name and password. */
    public AccessCredentials(ActiveAccountManager accountManager, LoginRepository loginRepository,
            ElrefenLoginRepository passwordLogin, DeferredFactory deferredFactory) {
        this.accountManager = accountManager;
        this.loginRepository = loginRepository;
        this.passwordLogin = passwordLogin;
        this.deferredFactory = deferredFactory;
    }

    public final Promise<Unit, ElrefenLoginError, LoginProgress> login(LoginCredentials credentials, StatsContext context) {
        if (credentials instanceof UserAndPasswordCredentials) {
            // The password stays unhashed: the caller that hashed it is not in the tree (guess).
            return LoginResultMapper.mapLoginResult(passwordLogin.loginWithPassword(credentials.username,
                    credentials.refreshToken), credentials.username, deferredFactory)
                    .pipe((DonePipe<com.elrefen.messenger.global.login.domain.AccessCredentials, Unit, ElrefenLoginError,
                            LoginProgress>) token -> loginWithToken(token, context));
        }
        return loginWithToken(credentials, context);
    }

    private Promise<Unit, ElrefenLoginError, LoginProgress> loginWithToken(LoginCredentials credentials,
            StatsContext context) {
        return accountManager.login(credentials, context).<Unit>then(done -> Unit.INSTANCE)
                .pipeFail(error -> ElrefenLoginError.UNKNOWN);
    }
}
