package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.login.domain.ElrefenLoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;
import com.elrefen.messenger.global.novum.domain.model.StatsContext;

import kotlin.Unit;

/**
 * Logs in with credentials through the account manager and reports its stages; any failure of
 * that login reaches the caller as ElrefenLoginError.UNKNOWN.
 */
public final class AccessCredentials {
    private final AccountManager2 accountManager;
    private final LoginRepository loginRepository;
    private final DeferredFactory deferredFactory;

    public AccessCredentials(AccountManager2 accountManager, LoginRepository loginRepository,
            DeferredFactory deferredFactory) {
        this.accountManager = accountManager;
        this.loginRepository = loginRepository;
        this.deferredFactory = deferredFactory;
    }

    public final Promise<Unit, ElrefenLoginError, LoginProgress> login(LoginCredentials credentials, StatsContext context) {
        return accountManager.login(credentials, context).<Unit>then(done -> Unit.INSTANCE)
                .pipeFail(error -> ElrefenLoginError.UNKNOWN);
    }
}
