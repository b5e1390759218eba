package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.login.data.ElrefenLoginDataError;
import com.elrefen.messenger.global.login.domain.AccessCredentials;
import com.elrefen.messenger.global.login.domain.ElrefenLoginError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 1, 13}, d1 = {"\0,\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\u001a`\u0010\0\u001a$\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00040\u0001j\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003`\u0005*$\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u00040\u0001j\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u0007`\u00052\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0002\u00a8\u0006\f"}, d2 = {"processResult", "Lcom/elrefen/deferred/Promise;", "Lcom/elrefen/messenger/global/login/domain/AccessCredentials;", "Lcom/elrefen/messenger/global/login/domain/ElrefenLoginError;", "", "Lcom/elrefen/deferred/SimplePromise;", "Lcom/elrefen/messenger/global/login/data/ElrefenLoginData;", "Lcom/elrefen/messenger/global/login/data/ElrefenLoginDataError;", "username", "", "deferredFactory", "Lcom/elrefen/deferred/DeferredFactory;", "app_movistarARAllsdkRelease"})
public final class LoginResultMapper {
    static final Promise<AccessCredentials, ElrefenLoginError, Unit> mapLoginResult(Promise<ElrefenLoginData, ElrefenLoginDataError, Unit> promise, String username, DeferredFactory deferredFactory) {
        @Metadata(mv = {1, 1, 13}, d1 = {"\0\u001a\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u0014\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00040\u00012\u0006\u0010\u0005\u001a\u00020\u0006H\n\u00a2\u0006\u0002\b\u0007"}, d2 = {"<anonymous>", "Lcom/elrefen/deferred/Promise;", "Lcom/elrefen/messenger/global/login/domain/AccessCredentials;", "Lcom/elrefen/messenger/global/login/domain/ElrefenLoginError;", "", "it", "Lcom/elrefen/messenger/global/login/data/ElrefenLoginData;", "invoke"})
        final class CredentialsMapper extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                ElrefenLoginData loginData = (ElrefenLoginData) o;
                if (loginData.userId != null && loginData.accessToken != null) {
                    return DeferredBinder.resolved(deferredFactory, new AccessCredentials(username, loginData.accessToken));
                }
                return DeferredBinder.rejected(deferredFactory, ElrefenLoginError.UNKNOWN);
            }

            public CredentialsMapper() {
                super(1);
            }
        }
        @Metadata(mv = {1, 1, 13}, d1 = {"\0\u001a\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u0014\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00040\u00012\u0006\u0010\u0005\u001a\u00020\u0006H\n\u00a2\u0006\u0002\b\u0007"}, d2 = {"<anonymous>", "Lcom/elrefen/deferred/Promise;", "Lcom/elrefen/messenger/global/login/domain/AccessCredentials;", "Lcom/elrefen/messenger/global/login/domain/ElrefenLoginError;", "", "it", "Lcom/elrefen/messenger/global/login/data/ElrefenLoginDataError;", "invoke"})
        final class ErrorMapper extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                ElrefenLoginDataError dataError = (ElrefenLoginDataError) o;
                DeferredFactory factory = deferredFactory;
                ElrefenLoginError loginError;
                switch (dataError) {
                    case USER_DEACTIVATED:
                        loginError = ElrefenLoginError.ACCOUNT_DEACTIVATED;
                        break;
                    case INVALID_CREDENTIALS:
                        loginError = ElrefenLoginError.INVALID_CREDENTIALS;
                        break;
                    default:
                        loginError = ElrefenLoginError.UNKNOWN;
                        break;
                }
                return DeferredBinder.rejected(factory, loginError);
            }

            public ErrorMapper() {
                super(1);
            }
        }
        // The trailing 8 is the mask of arguments left at their default values
        return DeferredBinder.bind(promise, (ActionRunner.Mode2) ActionRunner.Mode2.Default.INSTANCE, (Function1) new CredentialsMapper(), (Function1) new ErrorMapper(), 8);
    }
}
